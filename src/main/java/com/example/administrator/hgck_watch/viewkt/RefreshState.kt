/*
 * Five singleton objects form a closed set, so a when over RefreshState can be exhaustive without
 * an else.
 */
package com.example.administrator.hgck_watch.viewkt

/** Pull-to-refresh state of RefreshView. */
sealed class RefreshState {
    object Idle : RefreshState()
    object Pulling : RefreshState()
    object Releasing : RefreshState()
    object Refreshing : RefreshState()
    object FINISH : RefreshState()
}

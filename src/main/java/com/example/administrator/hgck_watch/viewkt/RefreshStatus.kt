package com.example.administrator.hgck_watch.viewkt

/**
 * Swipe state of a chart or dial: Right (finger moved right, show the previous range), Left
 * (show the next range), Idle (too short a move), Initial (nothing swiped yet).
 */
sealed class RefreshStatus {
    object Left : RefreshStatus()
    object Right : RefreshStatus()
    object Idle : RefreshStatus()
    object Initial : RefreshStatus()
}

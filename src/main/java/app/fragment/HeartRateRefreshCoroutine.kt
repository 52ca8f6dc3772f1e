/*
 * Shows the heart-rate progress hint on the fragment's refresh view.
 */
package app.fragment

suspend fun DataFragment.HeartRateRefreshCoroutine() {
    binding.refreshView.setHintText("正在更新心率数据")
}

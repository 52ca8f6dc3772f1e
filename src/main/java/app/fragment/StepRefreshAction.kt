/*
 * Sets the refresh view hint while step data updates.
 */
package app.fragment

/**
 * 计步数据更新中
 */
fun DataFragment.stepRefresh() {
    binding.refreshView.setHintText("正在更新计步数据")
}

/*
 * Lazily yields seedFunction's value, then nextFunction applied to each previous value, and stops
 * at the first null. Every iterator call restarts from seedFunction.
 */
package app.util.sequence

/**
 * 变换序列
 * @param seedFunction 计算出第一个值的函数，可能为null
 * @param nextFunction 计算生成下一个值的函数，可能为null
 */
class TransformedSequence<T : Any>(private val seedFunction: () -> T?, private val nextFunction: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        // -2 means the seed is pending, -1 means the next value is derived from nextItem, 0 means
        // the sequence is done, and 1 means a value is ready.
        private var nextState: Int = -2 // 下一步状态
        private var nextItem: T? = null // 下一个值

        private fun calcNext() {
            nextItem = if (nextState == -2) seedFunction() else nextFunction(nextItem!!)  // 没有下一个值就返回null
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0) calcNext() // 调用过此函数，自然就需要calcNext，和hasNext没关系
            if (nextState == 0) throw NoSuchElementException() // 没下一个值了就抛异常
            val result = nextItem as T // 否则取出值，重置状态（准备下一次calcNext），返回
            // nextItem is kept because the next calcNext passes it to nextFunction.
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) calcNext()
            return nextState == 1
        }
    }
}

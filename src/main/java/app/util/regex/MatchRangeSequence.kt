/*
 * Lazily splits input into the index ranges that lie between successive matches of nextMatch,
 * starting at startIndex. Each iterator keeps its own cursor and computes one range ahead. hasNext
 * and next share that cached range through a three-valued state.
 */
package app.util.regex

/**
 * 按匹配函数分隔得到的范围序列
 */
class MatchRangeSequence(private val input: CharSequence,
                         private val startIndex: Int,
                         /**
                          * 匹配数量上限，达到此数量后余下的部分作为一个范围返回，为<= 0时表示不限制
                          */
                         private val limit: Int,
                         /** 下一次匹配的函数 */
                         private val nextMatch: (CharSequence, Int) -> Pair<Int, Int>?) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        private var matchCount: Int = 0

        // -1 means nothing is computed yet, 0 means the sequence is exhausted, and 1 means
        // nextItem is ready.
        private var state: Int = -1
        private var nextItem: IntRange? = null

        // 下一个匹配的起始索引，负值表示没有下一个元素了
        private var startIndex: Int = this@MatchRangeSequence.startIndex.coerceIn(0, input.length)
        private var nextSearchIndex: Int = this.startIndex

        private fun calcNext() {
            if (nextSearchIndex < 0) {
                nextItem = null
                state = 0
            } else {
                // 匹配数量限制用完了，返回余下的范围
                if (limit > 0 && ++matchCount >= limit || nextSearchIndex > input.length) {
                    nextItem = IntRange(startIndex, input.lastIndex)
                    nextSearchIndex = -1
                } else {
                    val match = nextMatch(input, nextSearchIndex)
                    if (match != null) {
                        val (index, length) = match
                        // Matching ',' in "a,b" gives (1, 1), so this range is 0..0 and the next
                        // segment starts at 2.
                        nextItem = startIndex until index

                        startIndex = index + length
                        // 防止出现空范围的时候死循环
                        nextSearchIndex = startIndex + if (length == 0) 1 else 0
                    } else {
                        // The tail is returned even when it is empty; for "a," it is 2..1.
                        nextItem = IntRange(startIndex, input.lastIndex)
                        nextSearchIndex = -1
                    }
                }
                state = 1
            }
        }

        override fun next(): IntRange {
            if (state == -1) calcNext()
            if (state == 0) throw NoSuchElementException()
            val result = nextItem as IntRange
            nextItem = null
            state = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (state == -1) calcNext()
            return state == 1
        }
    }
}

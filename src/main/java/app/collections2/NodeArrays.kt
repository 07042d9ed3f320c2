package app.collections2

import android.view.View
import app.ui.balloon.AccountState
import app.ui.balloon.BalloonDialog
import state.DoLoginJob
import state.ListNameAdapter

object NodeArrays : WelsaTorUseCase {
    /**
     * Keeps the first cycles of each run of a repeating frame sequence and drops the rest. For
     * example, a two-frame cycle repeated 15 times keeps 10 cycles (20 frames). When nothing is
     * dropped, the input array itself is returned.
     */
    override fun collapseRepeats(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {

        // The maximum number of repeated cycles that are still copied
        val maxMatch = 10
        // A map of elements to their last index in elements
        val map = HashMap<StackTraceElement?, Int>()
        val currentFrame = arrayOfNulls<StackTraceElement>(elements.size);
        var j = 0
        var lastSeen = 1 // Count of contiguous repeated cycles

        var i = 0
        while (i < elements.size) {
            val e = elements[i]
            val prevIndex = map[e]

            if (prevIndex != null) {
                val period = i - prevIndex

                // Check whether the elements since the previous occurrence repeat from here on
                if (i + period <= elements.size) {
                    var o = 0
                    while (o < period) {
                        if (elements[prevIndex + o] != elements[i + o]) {
                            break
                        }
                        ++o
                    }
                    if (o == period) {
                        // lastSeen starts at 1 for the cycle that was copied frame by frame, so at
                        // most 9 further repeats are copied.
                        if (lastSeen < maxMatch) {
                            val len = i - prevIndex
                            System.arraycopy(elements, i, currentFrame, j, len)
                            j += len
                            lastSeen++
                        }
                        map[e] = i
                        // A repeat that is not copied is still skipped as a whole cycle.
                        i += period
                        continue
                    }
                }
            }

            // No repeated cycle here, so copy this single element
            currentFrame[j++] = elements[i]


            map[e] = i
            // Any frame copied on its own ends the current run, so the count of repeats starts
            // over.
            lastSeen = 1
            ++i
        }

        val newSnapshot = arrayOfNulls<StackTraceElement>(j)
        System.arraycopy(currentFrame, 0, newSnapshot, 0, j)

        return if (j < elements.size) newSnapshot else elements
    }

    /**
     * Compute what order in actualNodes should a node with such mergeOffset be stored.
     */
    fun insertionPoint(actualNodes: ArrayList<DoLoginJob>, mergeOffset: Int, listLength: Int): Int {
        val r = binarySearch(actualNodes, mergeOffset, listLength)
        // A miss comes back as -(insertionPoint) - 1, so r = -3 maps back to index 2.
        return if (r < 0) -(r + 1) else r
    }

    /** Given a list of job nodes and a `offset` argument, returns the index
     * of the element within `actualNodes` that has a `.offset` of
     * `offset`. If `actualNodes` does not contain an element with such
     * offset, the method returns `(-(insertionPoint) - 1)`,
     * where `insertionPoint` is the index that such element should be
     * inserted at. Negative offsets are counted from `listLength`.
     */
    fun binarySearch(actualNodes: ArrayList<DoLoginJob>, mergeOffset: Int, listLength: Int): Int {
        var startIndex = 0
        var endIndex = actualNodes.size - 1

        while (startIndex <= endIndex) {
            // Using ushr keeps the midpoint correct even if the sum overflows Int.
            val mid = (startIndex + endIndex) ushr 1

            var midValue = actualNodes[mid].offset
            // For example, offset -2 with listLength 10 compares as 8. The list must be sorted by
            // these adjusted offsets.
            if (midValue < 0) {
                midValue = midValue + listLength
            }

            val compared = midValue.compareTo(mergeOffset)

            if (compared < 0) {
                startIndex = mid + 1;
            } else if (compared > 0) {
                endIndex = mid - 1;
            } else {
                return mid // key found
            }
        }
        return -(startIndex + 1) // key not found.
    }

    /**
     * Each node takes five ints in nodeInfo, starting at n * 5. Slot 1 packs flags in bits 26, 28,
     * 29 and 30 above a 26-bit value.
     */
    private val flag28 = 0x10000000
    private val flag29 = 0x20000000
    private val flag30 = 0x40000000
    private val flag26 = 0x4000000

    fun isFlag26(nodeInfo: IntArray, n: Int): Boolean {
        return nodeInfo[n * 5 + 1] and flag26 != 0
    }

    fun getSlot4(nodeInfo: IntArray, n: Int): Int {
        return nodeInfo[n * 5 + 4]
    }

    fun getSlot3(nodeInfo: IntArray, n: Int): Int {
        return nodeInfo[n * 5 + 3]
    }

    fun isFlag28(nodeInfo: IntArray, n: Int): Boolean {
        return nodeInfo[n * 5 + 1] and flag28 != 0
    }

    fun isFlag29(nodeInfo: IntArray, n: Int): Boolean {
        return nodeInfo[n * 5 + 1] and flag29 != 0
    }

    fun isFlag30(nodeInfo: IntArray, n: Int): Boolean {
        return nodeInfo[n * 5 + 1] and flag30 != 0
    }

    fun getLowBits(nodeInfo: IntArray, n: Int): Int {
        return nodeInfo[n * 5 + 1] and 0x3ffffff
    }

    fun getSlot2(nodeInfo: IntArray, n: Int): Int {
        return nodeInfo[n * 5 + 2]
    }

    fun getEndOffset(nodeInfo: IntArray, n: Int): Int {
        // Shifting right by 28 yields bits 28 to 31. With only flags 28 and 30 set, that gives 5,
        // so the end is slot 4 plus 2.
        return nodeInfo[n * 5 + 4] + classifyIndex(nodeInfo[n * 5 + 1] shr 28)
    }
    fun setSlot3(n: Int, value: Int, nodeInfo: IntArray) {
        // A negative value is rejected before anything is written.
        ListNameAdapter.checkArgument(value >= 0)
        nodeInfo[n * 5 + 3] = value
    }

    fun setLowBits(n: Int, value: Int, nodeInfo: IntArray) {
        // This keeps the value inside the low 26 bits, so it cannot spill into the flag bits.
        ListNameAdapter.checkArgument(value >= 0 && value < 67108863)
        val i: Int = n * 5 + 1
        // The mask -0x4000000 keeps bits 26 to 31, so the flags survive and only the low value is
        // replaced.
        nodeInfo[i] = nodeInfo[i] and -0x4000000 or value
    }

    /** Checks that the first `length` elements of `array` have no nulls.
     */
    fun checkNoNulls(length: Int, array: Array<Any?>) {
        for (i in 0 until length) {
            if (array[i] == null) {
                throw NullPointerException(
                    StringBuilder(20)
                        .append("at index ")
                        .append(i)
                        .toString()
                )
            }
        }
    }

    /** Returns the number of set bits of `netType` for values 0 to 6, and 3 for any other value.
     */
    fun classifyIndex(netType: Int): Int {
        return when (netType) {
            0 -> 0
            1, 2, 4 -> 1
            3, 5, 6 -> 2
            else -> 3
        }
    }


    /** Posts an [AccountState] runnable built from [balloon] and [target] to the view's message queue.
     */
    fun attachBalloon(target: View, balloon: BalloonDialog) {
        // View.post runs the runnable later on the UI thread, not during this call.
        target.post(AccountState(balloon, target, 0, 0))
    }

}

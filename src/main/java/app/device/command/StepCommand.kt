package app.device.command

import app.action.BaseAction
import app.util.GraphicsUtils

/**
 * Daily step goal of a legacy watch: "SSTEP", 'E' or 'D', shortValue (two bytes, low first) and
 * steps (four bytes, high first). The watch answers "SSTEPOK".
 */
class StepCommand(val isEnabled: Boolean, val shortValue: Short, val steps: Int) : BaseAction<Boolean>() {

    var ok = false

    override fun checkHeader(header: ByteArray): Boolean = GraphicsUtils.bytesToHex(header, 5) == "SSTEP"

    override fun parseData(data: ByteArray) {
        if (GraphicsUtils.bytesToHex(data, 7) == "SSTEPOK") {
            ok = true
        }
    }

    override fun fillData(data: ByteArray) {
        "SSTEP".forEachIndexed { i, c -> data[i] = c.code.toByte() }
        data[5] = (if (isEnabled) 'E' else 'D').code.toByte()
        GraphicsUtils.writeShortLittleEndian(data, shortValue, 6)
        GraphicsUtils.writeIntBigEndian(data, steps, 8)
    }

    override fun prepareRequest() {
        succeed(ok)
    }
}

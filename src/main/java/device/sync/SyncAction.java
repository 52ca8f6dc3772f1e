package device.sync;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zalvelio.protocbuf.entity.FileCount;

import device.action.BaseE2Action;

/**
 * Asks the watch how many GPS, step-day and heart-rate-day records it holds (cmd 2, empty body).
 */
public class SyncAction extends BaseE2Action<FileCount.FileCountPull> {
    // 返回
    public FileCount.FileCountPull pull;

    @Override
    public int getCmdId() {
        return 2;
    }

    @Override
    public byte[] buildRequestBytes() {
        return new byte[0];
    }

    @Override
    public void parseResult(byte[] bodyBytes) throws InvalidProtocolBufferException {
        pull = FileCount.FileCountPull.parseFrom(bodyBytes);
    }

    @Override
    public FileCount.FileCountPull getResult() {
        return pull;
    }
}

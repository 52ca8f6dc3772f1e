/*
 * Wraps weather data in a WeatherCommand, sends the bytes it prepares inside a CommonStreamPush
 * under command 22, and reports the CommonBoolPull success flag as the result.
 */
package device.action;

import app.device.command.WeatherCommand;
import app.model2.WeatherInfo;

import com.zalvelio.protocbuf.entity.DeviceCommon;

public class StreamPushAction extends BaseE2Action {
    public DeviceCommon.CommonBoolPull response;
    public WeatherCommand stream;

    public StreamPushAction(WeatherInfo weatherData, boolean reverse) {
        // The command is set up once here, with simple off and reversed taken from the
        // constructor; prepareData runs each time the request is built.
        this.stream = new WeatherCommand();
        this.stream.weatherData = weatherData;
        this.stream.simple = false;
        this.stream.reversed = reverse;
    }

    @Override
    public Object getResult() {
        return this.response != null && this.response.getIsSuc();
    }

    @Override
    public void parseResult(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        this.response = DeviceCommon.CommonBoolPull.parseFrom(bytes);
    }

    @Override
    public byte[] buildRequestBytes() {
        return DeviceCommon.CommonStreamPush.newBuilder().setData(com.google.protobuf.ByteString.copyFrom(this.stream.prepareData())).build().toByteArray();
    }

    @Override
    public int getCmdId() {
        return 22;
    }
}

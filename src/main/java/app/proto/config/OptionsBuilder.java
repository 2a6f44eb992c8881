package app.proto.config;

import app.proto.config.bd3;
import app.proto.config.le3;

public final class OptionsBuilder extends bd3 implements le3 {
    public OptionsBuilder() {
        super(BaseOptions.getDefaultInstance());
    }
}

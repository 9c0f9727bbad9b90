package com.belrorix.camerakit.internal;

// Missing from the first commit: JsonSerializer2 marks each (de)serialization with Tracer.log("json"), and
// FlowLambda traces its sections through Tracer.logger, a TraceRecorder (which records nothing and only
// checks the name), with one named call per section; log is that call on the shared recorder.
public final class Tracer {
    public static final TraceRecorder logger = new TraceRecorder();

    private Tracer() {
    }

    public static void log(String name) {
        logger.clear(name);
    }
}

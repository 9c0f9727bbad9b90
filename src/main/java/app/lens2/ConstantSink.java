package app.lens2;

public final class ConstantSink implements NoOpHandle
{
}

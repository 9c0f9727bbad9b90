package app.lens2;

// Missing from the first commit: ProfilingBackendMapper.genericType takes the type of this token, the
// one profiling settings are read as.
public class ProfilingTypeToken extends TypeToken<ProfilingConfig> {
}

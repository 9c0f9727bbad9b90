package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.lens2.Observable;
import app.lens2.ht0;
import common.ReactiveUtilsKt;

/**
 * Settings source that works in one of two modes, fixed by the constructor. In one it reads typed
 * values straight from a ValueRepository. In the other it combines the results of a list of other
 * ObservableSettings. All seven getters follow the same pattern with their own value class, so a
 * change to one usually has to be mirrored in the other six.
 */
public final class TypedValueSource implements ObservableSettings {
    // 0: values are read from a single repository; 1: values are taken from the first of a list of sources
    public final int mode;
    /**
     * Holds a ValueRepository when mode is 0 and a List of ObservableSettings when mode is 1. The
     * getters cast it according to mode alone, so mode and source must always be set together.
     */
    public final Object source;
    /**
     * Read on every call. In mode 0 only EmptyTag changes the lookup, and in mode 1 only
     * DefaultValueTag adds a fallback value. Any other option takes the plain path in both modes.
     */
    public final ValueOptions option;

    /**
     * Mode-0 constructor: the repository becomes the only source of values for this instance.
     */
    public TypedValueSource(ValueOptions valueOptions, ValueRepository valueRepository) {
        this.mode = 0;
        this.source = valueRepository;
        this.option = valueOptions;
    }

    @Override
    public final Observable getBooleans(ModeProvider key) {
        // Any mode other than 0 falls to default, which casts source to a List. Only the two
        // constructors set mode, so it is always 0 or 1 for an instance.
        switch (this.mode) {
            case 0:
                // Only the String and byte[] branches compare against this constant. Both of them
                // require a descriptor type of STRING.
                com.belrorix.camerakit.internal.ValueType type = com.belrorix.camerakit.internal.ValueType.STRING;
                Intrinsics.checkNotNullParameter(key, "key");
                // Runs before the type check and before the repository is touched. If it throws,
                // no repository lookup happens.
                ReactiveUtilsKt.requireReadable(key);
                ValueRepository repository = (ValueRepository) this.source;
                Class<Boolean> type2 = Boolean.class;
                // Built before the check, but its message is read only when the descriptor type
                // does not match.
                MultiTask2 multiTask2 = new MultiTask2(type2, key);
                boolean areEqual = Intrinsics.areEqual(type2, Boolean.TYPE);
                // Flag for the check below: it starts at 1, is cleared to 0 on a mismatch, and a 0
                // is followed at once by an IllegalArgumentException.
                int i = 1;
                // the key's declared type has to match the requested value type
                if (!(areEqual ? true : Intrinsics.areEqual(type2, Boolean.class))) {
                    if (!(Intrinsics.areEqual(type2, Integer.class) ? true : Intrinsics.areEqual(type2, Integer.class))) {
                        if (!(Intrinsics.areEqual(type2, Long.TYPE) ? true : Intrinsics.areEqual(type2, Long.class))) {
                            if (!(Intrinsics.areEqual(type2, Float.TYPE) ? true : Intrinsics.areEqual(type2, Float.class))) {
                                if (!(Intrinsics.areEqual(type2, Double.TYPE) ? true : Intrinsics.areEqual(type2, Double.class))) {
                                    if (!(Intrinsics.areEqual(type2, String.class) ? true : Intrinsics.areEqual(type2, String.class))) {
                                        if (!(Intrinsics.areEqual(type2, byte[].class) ? true : Intrinsics.areEqual(type2, Byte[].class))) {
                                            throw new IllegalArgumentException("Unsupported input type: [" + type2 + ']');
                                        }
                                        if (key.getDescriptor().type != type) {
                                            i = 0;
                                        }
                                        if (i == 0) {
                                            Object message = multiTask2.getValue2();
                                            throw new IllegalArgumentException(message.toString());
                                        }
                                    } else {
                                        if (key.getDescriptor().type != type) {
                                            i = 0;
                                        }
                                        if (i == 0) {
                                            Object message = multiTask2.getValue2();
                                            throw new IllegalArgumentException(message.toString());
                                        }
                                    }
                                } else {
                                    if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.DOUBLE) {
                                        i = 0;
                                    }
                                    if (i == 0) {
                                        Object message = multiTask2.getValue2();
                                        throw new IllegalArgumentException(message.toString());
                                    }
                                }
                            } else {
                                if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.FLOAT) {
                                    i = 0;
                                }
                                if (i == 0) {
                                    Object message = multiTask2.getValue2();
                                    throw new IllegalArgumentException(message.toString());
                                }
                            }
                        } else {
                            if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.LONG) {
                                i = 0;
                            }
                            if (i == 0) {
                                Object message = multiTask2.getValue2();
                                throw new IllegalArgumentException(message.toString());
                            }
                        }
                    } else {
                        if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.INTEGER) {
                            i = 0;
                        }
                        if (i == 0) {
                            Object message = multiTask2.getValue2();
                            throw new IllegalArgumentException(message.toString());
                        }
                    }
                } else {
                    // Branch for Boolean requests: the descriptor must be ValueType.BOOLEAN, otherwise
                    // the call throws instead of returning an empty stream.
                    if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.BOOLEAN) {
                        i = 0;
                    }
                    if (i == 0) {
                        Object message = multiTask2.getValue2();
                        throw new IllegalArgumentException(message.toString());
                    }
                }
                ValueOptions option = this.option;
                // With EmptyTag, presence is tested through ValueRepository.getRequiredItem rather
                // than getItem. In every path a missing item gives EmptyObservable3.EMPTY, not an
                // error, so callers must handle a stream that emits nothing.
                if (option instanceof EmptyTag) {
                    // getItem is called again to build the stream, so the presence test and the
                    // wrapped value come from two separate lookups.
                    return ValueRepository.getRequiredItem(repository, key) != null ? new ObservableWrapper5(repository.getItem(key)).r0(new TypeMatcher(Boolean.class, 0)) : EmptyObservable3.EMPTY;
                } else if (repository.getItem(key) != null) {
                    Observable mapped = new ObservableWrapper5(repository.getItem(key)).r0(new TypeMatcher(Boolean.class, 0));
                    return mapped;
                } else {
                    return EmptyObservable3.EMPTY;
                }
            default:
                Intrinsics.checkNotNullParameter(key, "key");
                // Every child gets the same key. This branch runs no requireReadable or descriptor
                // check of its own, so a type mismatch only surfaces where a child checks it.
                // Children may themselves be TypedValueSource instances in either mode, which
                // nests the lookup.
                Iterable<ObservableSettings> iterable = (List) this.source;
                ArrayList arrayList = new ArrayList(ht0.M(iterable, 10));
                // Child streams are added in list order; an empty list leaves nothing to combine.
                for (ObservableSettings observableSettings : iterable) {
                    arrayList.add(observableSettings.getBooleans(key));
                }
                // Receives the child streams in the same order as the source list.
                Observable concatAll = ReactiveUtilsKt.concatAll(arrayList);
                // falls back to the key's default value when the option asks for it
                return (this.option instanceof DefaultValueTag ? concatAll.X((Boolean) key.getDescriptor().defaultValue) : concatAll).M(1L);
        }
    }

    @Override
    public final Observable getBytes(ModeProvider key) {
        switch (this.mode) {
            case 0:
                // As in getBooleans, only the String and byte[] branches use this constant.
                com.belrorix.camerakit.internal.ValueType type = com.belrorix.camerakit.internal.ValueType.STRING;
                Intrinsics.checkNotNullParameter(key, "key");
                // Checked first, before the type comparison and any repository access.
                ReactiveUtilsKt.requireReadable(key);
                ValueRepository repository = (ValueRepository) this.source;
                Class<byte[]> type2 = byte[].class;
                MultiTask2 multiTask2 = new MultiTask2(type2, key);
                boolean areEqual = Intrinsics.areEqual(type2, Boolean.TYPE);
                int i = 1;
                // the key's declared type has to match the requested value type
                if (!(areEqual ? true : Intrinsics.areEqual(type2, Boolean.class))) {
                    if (!(Intrinsics.areEqual(type2, Integer.class) ? true : Intrinsics.areEqual(type2, Integer.class))) {
                        if (!(Intrinsics.areEqual(type2, Long.TYPE) ? true : Intrinsics.areEqual(type2, Long.class))) {
                            if (!(Intrinsics.areEqual(type2, Float.TYPE) ? true : Intrinsics.areEqual(type2, Float.class))) {
                                if (!(Intrinsics.areEqual(type2, Double.TYPE) ? true : Intrinsics.areEqual(type2, Double.class))) {
                                    if (!(Intrinsics.areEqual(type2, String.class) ? true : Intrinsics.areEqual(type2, String.class))) {
                                        if (!(Intrinsics.areEqual(type2, type2) ? true : Intrinsics.areEqual(type2, Byte[].class))) {
                                            throw new IllegalArgumentException("Unsupported input type: [" + type2 + ']');
                                        }
                                        // Byte-array requests are checked against STRING, the same
                                        // constant the String branch uses; this check has no
                                        // separate constant for byte arrays.
                                        if (key.getDescriptor().type != type) {
                                            i = 0;
                                        }
                                        if (i == 0) {
                                            Object message = multiTask2.getValue2();
                                            throw new IllegalArgumentException(message.toString());
                                        }
                                    } else {
                                        if (key.getDescriptor().type != type) {
                                            i = 0;
                                        }
                                        if (i == 0) {
                                            Object message = multiTask2.getValue2();
                                            throw new IllegalArgumentException(message.toString());
                                        }
                                    }
                                } else {
                                    if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.DOUBLE) {
                                        i = 0;
                                    }
                                    if (i == 0) {
                                        Object message = multiTask2.getValue2();
                                        throw new IllegalArgumentException(message.toString());
                                    }
                                }
                            } else {
                                if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.FLOAT) {
                                    i = 0;
                                }
                                if (i == 0) {
                                    Object message = multiTask2.getValue2();
                                    throw new IllegalArgumentException(message.toString());
                                }
                            }
                        } else {
                            if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.LONG) {
                                i = 0;
                            }
                            if (i == 0) {
                                Object message = multiTask2.getValue2();
                                throw new IllegalArgumentException(message.toString());
                            }
                        }
                    } else {
                        if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.INTEGER) {
                            i = 0;
                        }
                        if (i == 0) {
                            Object message = multiTask2.getValue2();
                            throw new IllegalArgumentException(message.toString());
                        }
                    }
                } else {
                    // Branch for Boolean requests; the same ValueType.BOOLEAN rule as in getBooleans.
                    if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.BOOLEAN) {
                        i = 0;
                    }
                    if (i == 0) {
                        Object message = multiTask2.getValue2();
                        throw new IllegalArgumentException(message.toString());
                    }
                }
                ValueOptions option = this.option;
                // Same presence rules as getBooleans: a missing item yields
                // EmptyObservable3.EMPTY, and getItem is read again for the value.
                if (option instanceof EmptyTag) {
                    return ValueRepository.getRequiredItem(repository, key) != null ? new ObservableWrapper5(repository.getItem(key)).r0(new TypeMatcher(type2, 0)) : EmptyObservable3.EMPTY;
                } else if (repository.getItem(key) != null) {
                    Observable mapped = new ObservableWrapper5(repository.getItem(key)).r0(new TypeMatcher(type2, 0));
                    return mapped;
                } else {
                    return EmptyObservable3.EMPTY;
                }
            default:
                Intrinsics.checkNotNullParameter(key, "key");
                // Mode 1 delegates getBytes to each child in list order and adds no descriptor
                // check of its own.
                Iterable<ObservableSettings> iterable = (List) this.source;
                ArrayList arrayList = new ArrayList(ht0.M(iterable, 10));
                for (ObservableSettings observableSettings : iterable) {
                    arrayList.add(observableSettings.getBytes(key));
                }
                Observable concatAll = ReactiveUtilsKt.concatAll(arrayList);
                // falls back to the key's default value when the option asks for it
                return (this.option instanceof DefaultValueTag ? concatAll.X((byte[]) key.getDescriptor().defaultValue) : concatAll).M(1L);
        }
    }

    @Override
    public final Observable getDoubles(ModeProvider key) {
        switch (this.mode) {
            case 0:
                com.belrorix.camerakit.internal.ValueType type = com.belrorix.camerakit.internal.ValueType.STRING;
                Intrinsics.checkNotNullParameter(key, "key");
                // Same ordering as the other getters: this runs before the descriptor comparison.
                ReactiveUtilsKt.requireReadable(key);
                ValueRepository repository = (ValueRepository) this.source;
                Class<Double> type2 = Double.class;
                MultiTask2 multiTask2 = new MultiTask2(type2, key);
                boolean areEqual = Intrinsics.areEqual(type2, Boolean.TYPE);
                int i = 1;
                // the key's declared type has to match the requested value type
                if (!(areEqual ? true : Intrinsics.areEqual(type2, Boolean.class))) {
                    if (!(Intrinsics.areEqual(type2, Integer.class) ? true : Intrinsics.areEqual(type2, Integer.class))) {
                        if (!(Intrinsics.areEqual(type2, Long.TYPE) ? true : Intrinsics.areEqual(type2, Long.class))) {
                            if (!(Intrinsics.areEqual(type2, Float.TYPE) ? true : Intrinsics.areEqual(type2, Float.class))) {
                                if (!(Intrinsics.areEqual(type2, Double.TYPE) ? true : Intrinsics.areEqual(type2, Double.class))) {
                                    if (!(Intrinsics.areEqual(type2, String.class) ? true : Intrinsics.areEqual(type2, String.class))) {
                                        if (!(Intrinsics.areEqual(type2, byte[].class) ? true : Intrinsics.areEqual(type2, Byte[].class))) {
                                            throw new IllegalArgumentException("Unsupported input type: [" + type2 + ']');
                                        }
                                        if (key.getDescriptor().type != type) {
                                            i = 0;
                                        }
                                        if (i == 0) {
                                            Object message = multiTask2.getValue2();
                                            throw new IllegalArgumentException(message.toString());
                                        }
                                    } else {
                                        if (key.getDescriptor().type != type) {
                                            i = 0;
                                        }
                                        if (i == 0) {
                                            Object message = multiTask2.getValue2();
                                            throw new IllegalArgumentException(message.toString());
                                        }
                                    }
                                } else {
                                    // Branch for Double requests: the descriptor must be
                                    // ValueType.DOUBLE, otherwise an IllegalArgumentException carries
                                    // the multiTask2 message.
                                    if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.DOUBLE) {
                                        i = 0;
                                    }
                                    if (i == 0) {
                                        Object message = multiTask2.getValue2();
                                        throw new IllegalArgumentException(message.toString());
                                    }
                                }
                            } else {
                                if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.FLOAT) {
                                    i = 0;
                                }
                                if (i == 0) {
                                    Object message = multiTask2.getValue2();
                                    throw new IllegalArgumentException(message.toString());
                                }
                            }
                        } else {
                            if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.LONG) {
                                i = 0;
                            }
                            if (i == 0) {
                                Object message = multiTask2.getValue2();
                                throw new IllegalArgumentException(message.toString());
                            }
                        }
                    } else {
                        if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.INTEGER) {
                            i = 0;
                        }
                        if (i == 0) {
                            Object message = multiTask2.getValue2();
                            throw new IllegalArgumentException(message.toString());
                        }
                    }
                } else {
                    if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.BOOLEAN) {
                        i = 0;
                    }
                    if (i == 0) {
                        Object message = multiTask2.getValue2();
                        throw new IllegalArgumentException(message.toString());
                    }
                }
                ValueOptions option = this.option;
                // Same presence rules as getBooleans. An absent Double item gives
                // EmptyObservable3.EMPTY, not zero.
                if (option instanceof EmptyTag) {
                    return ValueRepository.getRequiredItem(repository, key) != null ? new ObservableWrapper5(repository.getItem(key)).r0(new TypeMatcher(Double.class, 0)) : EmptyObservable3.EMPTY;
                } else if (repository.getItem(key) != null) {
                    Observable mapped = new ObservableWrapper5(repository.getItem(key)).r0(new TypeMatcher(Double.class, 0));
                    return mapped;
                } else {
                    return EmptyObservable3.EMPTY;
                }
            default:
                Intrinsics.checkNotNullParameter(key, "key");
                // Children are asked for doubles with the same key, in list order.
                Iterable<ObservableSettings> iterable = (List) this.source;
                ArrayList arrayList = new ArrayList(ht0.M(iterable, 10));
                for (ObservableSettings observableSettings : iterable) {
                    arrayList.add(observableSettings.getDoubles(key));
                }
                Observable concatAll = ReactiveUtilsKt.concatAll(arrayList);
                // falls back to the key's default value when the option asks for it
                return (this.option instanceof DefaultValueTag ? concatAll.X((Double) key.getDescriptor().defaultValue) : concatAll).M(1L);
        }
    }

    @Override
    public final Observable getFloats(ModeProvider key) {
        switch (this.mode) {
            case 0:
                com.belrorix.camerakit.internal.ValueType type = com.belrorix.camerakit.internal.ValueType.STRING;
                Intrinsics.checkNotNullParameter(key, "key");
                // Runs before the FLOAT comparison and before any repository read.
                ReactiveUtilsKt.requireReadable(key);
                ValueRepository repository = (ValueRepository) this.source;
                Class<Float> type2 = Float.class;
                MultiTask2 multiTask2 = new MultiTask2(type2, key);
                boolean areEqual = Intrinsics.areEqual(type2, Boolean.TYPE);
                int i = 1;
                // the key's declared type has to match the requested value type
                if (!(areEqual ? true : Intrinsics.areEqual(type2, Boolean.class))) {
                    if (!(Intrinsics.areEqual(type2, Integer.class) ? true : Intrinsics.areEqual(type2, Integer.class))) {
                        if (!(Intrinsics.areEqual(type2, Long.TYPE) ? true : Intrinsics.areEqual(type2, Long.class))) {
                            if (!(Intrinsics.areEqual(type2, Float.TYPE) ? true : Intrinsics.areEqual(type2, Float.class))) {
                                if (!(Intrinsics.areEqual(type2, Double.TYPE) ? true : Intrinsics.areEqual(type2, Double.class))) {
                                    if (!(Intrinsics.areEqual(type2, String.class) ? true : Intrinsics.areEqual(type2, String.class))) {
                                        if (!(Intrinsics.areEqual(type2, byte[].class) ? true : Intrinsics.areEqual(type2, Byte[].class))) {
                                            throw new IllegalArgumentException("Unsupported input type: [" + type2 + ']');
                                        }
                                        if (key.getDescriptor().type != type) {
                                            i = 0;
                                        }
                                        if (i == 0) {
                                            Object message = multiTask2.getValue2();
                                            throw new IllegalArgumentException(message.toString());
                                        }
                                    } else {
                                        if (key.getDescriptor().type != type) {
                                            i = 0;
                                        }
                                        if (i == 0) {
                                            Object message = multiTask2.getValue2();
                                            throw new IllegalArgumentException(message.toString());
                                        }
                                    }
                                } else {
                                    if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.DOUBLE) {
                                        i = 0;
                                    }
                                    if (i == 0) {
                                        Object message = multiTask2.getValue2();
                                        throw new IllegalArgumentException(message.toString());
                                    }
                                }
                            } else {
                                // Branch for Float requests: the descriptor must be ValueType.FLOAT. A
                                // key declared DOUBLE is rejected even though its values could be
                                // narrowed.
                                if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.FLOAT) {
                                    i = 0;
                                }
                                if (i == 0) {
                                    Object message = multiTask2.getValue2();
                                    throw new IllegalArgumentException(message.toString());
                                }
                            }
                        } else {
                            if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.LONG) {
                                i = 0;
                            }
                            if (i == 0) {
                                Object message = multiTask2.getValue2();
                                throw new IllegalArgumentException(message.toString());
                            }
                        }
                    } else {
                        if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.INTEGER) {
                            i = 0;
                        }
                        if (i == 0) {
                            Object message = multiTask2.getValue2();
                            throw new IllegalArgumentException(message.toString());
                        }
                    }
                } else {
                    if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.BOOLEAN) {
                        i = 0;
                    }
                    if (i == 0) {
                        Object message = multiTask2.getValue2();
                        throw new IllegalArgumentException(message.toString());
                    }
                }
                ValueOptions option = this.option;
                // Same presence rules as getBooleans. A missing Float item yields
                // EmptyObservable3.EMPTY.
                if (option instanceof EmptyTag) {
                    return ValueRepository.getRequiredItem(repository, key) != null ? new ObservableWrapper5(repository.getItem(key)).r0(new TypeMatcher(Float.class, 0)) : EmptyObservable3.EMPTY;
                } else if (repository.getItem(key) != null) {
                    Observable mapped = new ObservableWrapper5(repository.getItem(key)).r0(new TypeMatcher(Float.class, 0));
                    return mapped;
                } else {
                    return EmptyObservable3.EMPTY;
                }
            default:
                Intrinsics.checkNotNullParameter(key, "key");
                // Children are asked for floats with the same key, in list order.
                Iterable<ObservableSettings> iterable = (List) this.source;
                ArrayList arrayList = new ArrayList(ht0.M(iterable, 10));
                for (ObservableSettings observableSettings : iterable) {
                    arrayList.add(observableSettings.getFloats(key));
                }
                Observable concatAll = ReactiveUtilsKt.concatAll(arrayList);
                // falls back to the key's default value when the option asks for it
                return (this.option instanceof DefaultValueTag ? concatAll.X((Float) key.getDescriptor().defaultValue) : concatAll).M(1L);
        }
    }

    @Override
    public final Observable getInts(ModeProvider key) {
        switch (this.mode) {
            case 0:
                com.belrorix.camerakit.internal.ValueType type = com.belrorix.camerakit.internal.ValueType.STRING;
                Intrinsics.checkNotNullParameter(key, "key");
                // Runs before the INTEGER comparison and before any repository read.
                ReactiveUtilsKt.requireReadable(key);
                ValueRepository repository = (ValueRepository) this.source;
                Class<Integer> type2 = Integer.class;
                MultiTask2 multiTask2 = new MultiTask2(type2, key);
                boolean areEqual = Intrinsics.areEqual(type2, Boolean.TYPE);
                int i = 1;
                // the key's declared type has to match the requested value type
                if (!(areEqual ? true : Intrinsics.areEqual(type2, Boolean.class))) {
                    if (!(Intrinsics.areEqual(type2, Integer.class) ? true : Intrinsics.areEqual(type2, Integer.class))) {
                        if (!(Intrinsics.areEqual(type2, Long.TYPE) ? true : Intrinsics.areEqual(type2, Long.class))) {
                            if (!(Intrinsics.areEqual(type2, Float.TYPE) ? true : Intrinsics.areEqual(type2, Float.class))) {
                                if (!(Intrinsics.areEqual(type2, Double.TYPE) ? true : Intrinsics.areEqual(type2, Double.class))) {
                                    if (!(Intrinsics.areEqual(type2, String.class) ? true : Intrinsics.areEqual(type2, String.class))) {
                                        if (!(Intrinsics.areEqual(type2, byte[].class) ? true : Intrinsics.areEqual(type2, Byte[].class))) {
                                            throw new IllegalArgumentException("Unsupported input type: [" + type2 + ']');
                                        }
                                        if (key.getDescriptor().type != type) {
                                            i = 0;
                                        }
                                        if (i == 0) {
                                            Object message = multiTask2.getValue2();
                                            throw new IllegalArgumentException(message.toString());
                                        }
                                    } else {
                                        if (key.getDescriptor().type != type) {
                                            i = 0;
                                        }
                                        if (i == 0) {
                                            Object message = multiTask2.getValue2();
                                            throw new IllegalArgumentException(message.toString());
                                        }
                                    }
                                } else {
                                    if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.DOUBLE) {
                                        i = 0;
                                    }
                                    if (i == 0) {
                                        Object message = multiTask2.getValue2();
                                        throw new IllegalArgumentException(message.toString());
                                    }
                                }
                            } else {
                                if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.FLOAT) {
                                    i = 0;
                                }
                                if (i == 0) {
                                    Object message = multiTask2.getValue2();
                                    throw new IllegalArgumentException(message.toString());
                                }
                            }
                        } else {
                            if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.LONG) {
                                i = 0;
                            }
                            if (i == 0) {
                                Object message = multiTask2.getValue2();
                                throw new IllegalArgumentException(message.toString());
                            }
                        }
                    } else {
                        // Branch for Integer requests: the descriptor must be ValueType.INTEGER. A key
                        // declared LONG is rejected, not narrowed.
                        if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.INTEGER) {
                            i = 0;
                        }
                        if (i == 0) {
                            Object message = multiTask2.getValue2();
                            throw new IllegalArgumentException(message.toString());
                        }
                    }
                } else {
                    if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.BOOLEAN) {
                        i = 0;
                    }
                    if (i == 0) {
                        Object message = multiTask2.getValue2();
                        throw new IllegalArgumentException(message.toString());
                    }
                }
                ValueOptions option = this.option;
                // Same presence rules as getBooleans. A missing Integer item gives
                // EmptyObservable3.EMPTY, not 0.
                if (option instanceof EmptyTag) {
                    return ValueRepository.getRequiredItem(repository, key) != null ? new ObservableWrapper5(repository.getItem(key)).r0(new TypeMatcher(Integer.class, 0)) : EmptyObservable3.EMPTY;
                } else if (repository.getItem(key) != null) {
                    Observable mapped = new ObservableWrapper5(repository.getItem(key)).r0(new TypeMatcher(Integer.class, 0));
                    return mapped;
                } else {
                    return EmptyObservable3.EMPTY;
                }
            default:
                Intrinsics.checkNotNullParameter(key, "key");
                // Children are asked for ints with the same key, in list order.
                Iterable<ObservableSettings> iterable = (List) this.source;
                ArrayList arrayList = new ArrayList(ht0.M(iterable, 10));
                for (ObservableSettings observableSettings : iterable) {
                    arrayList.add(observableSettings.getInts(key));
                }
                Observable concatAll = ReactiveUtilsKt.concatAll(arrayList);
                // falls back to the key's default value when the option asks for it
                return (this.option instanceof DefaultValueTag ? concatAll.X((Integer) key.getDescriptor().defaultValue) : concatAll).M(1L);
        }
    }

    @Override
    public final Observable getLongs(ModeProvider key) {
        switch (this.mode) {
            case 0:
                com.belrorix.camerakit.internal.ValueType type = com.belrorix.camerakit.internal.ValueType.STRING;
                Intrinsics.checkNotNullParameter(key, "key");
                // Runs before the LONG comparison and before any repository read.
                ReactiveUtilsKt.requireReadable(key);
                ValueRepository repository = (ValueRepository) this.source;
                Class<Long> type2 = Long.class;
                MultiTask2 multiTask2 = new MultiTask2(type2, key);
                boolean areEqual = Intrinsics.areEqual(type2, Boolean.TYPE);
                int i = 1;
                // the key's declared type has to match the requested value type
                if (!(areEqual ? true : Intrinsics.areEqual(type2, Boolean.class))) {
                    if (!(Intrinsics.areEqual(type2, Integer.class) ? true : Intrinsics.areEqual(type2, Integer.class))) {
                        if (!(Intrinsics.areEqual(type2, Long.TYPE) ? true : Intrinsics.areEqual(type2, Long.class))) {
                            if (!(Intrinsics.areEqual(type2, Float.TYPE) ? true : Intrinsics.areEqual(type2, Float.class))) {
                                if (!(Intrinsics.areEqual(type2, Double.TYPE) ? true : Intrinsics.areEqual(type2, Double.class))) {
                                    if (!(Intrinsics.areEqual(type2, String.class) ? true : Intrinsics.areEqual(type2, String.class))) {
                                        if (!(Intrinsics.areEqual(type2, byte[].class) ? true : Intrinsics.areEqual(type2, Byte[].class))) {
                                            throw new IllegalArgumentException("Unsupported input type: [" + type2 + ']');
                                        }
                                        if (key.getDescriptor().type != type) {
                                            i = 0;
                                        }
                                        if (i == 0) {
                                            Object message = multiTask2.getValue2();
                                            throw new IllegalArgumentException(message.toString());
                                        }
                                    } else {
                                        if (key.getDescriptor().type != type) {
                                            i = 0;
                                        }
                                        if (i == 0) {
                                            Object message = multiTask2.getValue2();
                                            throw new IllegalArgumentException(message.toString());
                                        }
                                    }
                                } else {
                                    if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.DOUBLE) {
                                        i = 0;
                                    }
                                    if (i == 0) {
                                        Object message = multiTask2.getValue2();
                                        throw new IllegalArgumentException(message.toString());
                                    }
                                }
                            } else {
                                if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.FLOAT) {
                                    i = 0;
                                }
                                if (i == 0) {
                                    Object message = multiTask2.getValue2();
                                    throw new IllegalArgumentException(message.toString());
                                }
                            }
                        } else {
                            // Branch for Long requests: the descriptor must be ValueType.LONG. A key
                            // declared INTEGER is rejected even though its values would fit.
                            if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.LONG) {
                                i = 0;
                            }
                            if (i == 0) {
                                Object message = multiTask2.getValue2();
                                throw new IllegalArgumentException(message.toString());
                            }
                        }
                    } else {
                        if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.INTEGER) {
                            i = 0;
                        }
                        if (i == 0) {
                            Object message = multiTask2.getValue2();
                            throw new IllegalArgumentException(message.toString());
                        }
                    }
                } else {
                    if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.BOOLEAN) {
                        i = 0;
                    }
                    if (i == 0) {
                        Object message = multiTask2.getValue2();
                        throw new IllegalArgumentException(message.toString());
                    }
                }
                ValueOptions option = this.option;
                // Same presence rules as getBooleans. A missing Long item yields
                // EmptyObservable3.EMPTY.
                if (option instanceof EmptyTag) {
                    return ValueRepository.getRequiredItem(repository, key) != null ? new ObservableWrapper5(repository.getItem(key)).r0(new TypeMatcher(Long.class, 0)) : EmptyObservable3.EMPTY;
                } else if (repository.getItem(key) != null) {
                    Observable mapped = new ObservableWrapper5(repository.getItem(key)).r0(new TypeMatcher(Long.class, 0));
                    return mapped;
                } else {
                    return EmptyObservable3.EMPTY;
                }
            default:
                Intrinsics.checkNotNullParameter(key, "key");
                // Children are asked for longs with the same key, in list order.
                Iterable<ObservableSettings> iterable = (List) this.source;
                ArrayList arrayList = new ArrayList(ht0.M(iterable, 10));
                for (ObservableSettings observableSettings : iterable) {
                    arrayList.add(observableSettings.getLongs(key));
                }
                Observable concatAll = ReactiveUtilsKt.concatAll(arrayList);
                // falls back to the key's default value when the option asks for it
                return (this.option instanceof DefaultValueTag ? concatAll.X((Long) key.getDescriptor().defaultValue) : concatAll).M(1L);
        }
    }

    @Override
    public final Observable getStrings(ModeProvider key) {
        switch (this.mode) {
            case 0:
                com.belrorix.camerakit.internal.ValueType type = com.belrorix.camerakit.internal.ValueType.STRING;
                Intrinsics.checkNotNullParameter(key, "key");
                // Runs before the STRING comparison and before any repository read.
                ReactiveUtilsKt.requireReadable(key);
                ValueRepository repository = (ValueRepository) this.source;
                Class<String> type2 = String.class;
                MultiTask2 multiTask2 = new MultiTask2(type2, key);
                boolean areEqual = Intrinsics.areEqual(type2, Boolean.TYPE);
                int i = 1;
                // the key's declared type has to match the requested value type
                if (!(areEqual ? true : Intrinsics.areEqual(type2, Boolean.class))) {
                    if (!(Intrinsics.areEqual(type2, Integer.class) ? true : Intrinsics.areEqual(type2, Integer.class))) {
                        if (!(Intrinsics.areEqual(type2, Long.TYPE) ? true : Intrinsics.areEqual(type2, Long.class))) {
                            if (!(Intrinsics.areEqual(type2, Float.TYPE) ? true : Intrinsics.areEqual(type2, Float.class))) {
                                if (!(Intrinsics.areEqual(type2, Double.TYPE) ? true : Intrinsics.areEqual(type2, Double.class))) {
                                    if (!(Intrinsics.areEqual(type2, String.class) ? true : Intrinsics.areEqual(type2, String.class))) {
                                        if (!(Intrinsics.areEqual(type2, byte[].class) ? true : Intrinsics.areEqual(type2, Byte[].class))) {
                                            throw new IllegalArgumentException("Unsupported input type: [" + type2 + ']');
                                        }
                                        if (key.getDescriptor().type != type) {
                                            i = 0;
                                        }
                                        if (i == 0) {
                                            Object message = multiTask2.getValue2();
                                            throw new IllegalArgumentException(message.toString());
                                        }
                                    } else {
                                        // Branch for String requests, compared against the STRING
                                        // constant held in type. getBytes accepts exactly the same
                                        // descriptor type.
                                        if (key.getDescriptor().type != type) {
                                            i = 0;
                                        }
                                        if (i == 0) {
                                            Object message = multiTask2.getValue2();
                                            throw new IllegalArgumentException(message.toString());
                                        }
                                    }
                                } else {
                                    if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.DOUBLE) {
                                        i = 0;
                                    }
                                    if (i == 0) {
                                        Object message = multiTask2.getValue2();
                                        throw new IllegalArgumentException(message.toString());
                                    }
                                }
                            } else {
                                if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.FLOAT) {
                                    i = 0;
                                }
                                if (i == 0) {
                                    Object message = multiTask2.getValue2();
                                    throw new IllegalArgumentException(message.toString());
                                }
                            }
                        } else {
                            if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.LONG) {
                                i = 0;
                            }
                            if (i == 0) {
                                Object message = multiTask2.getValue2();
                                throw new IllegalArgumentException(message.toString());
                            }
                        }
                    } else {
                        if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.INTEGER) {
                            i = 0;
                        }
                        if (i == 0) {
                            Object message = multiTask2.getValue2();
                            throw new IllegalArgumentException(message.toString());
                        }
                    }
                } else {
                    if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.BOOLEAN) {
                        i = 0;
                    }
                    if (i == 0) {
                        Object message = multiTask2.getValue2();
                        throw new IllegalArgumentException(message.toString());
                    }
                }
                ValueOptions option = this.option;
                if (option instanceof EmptyTag) {
                    // Same presence rules as getBooleans. A missing String item gives
                    // EmptyObservable3.EMPTY, not an empty string.
                    return ValueRepository.getRequiredItem(repository, key) != null ? new ObservableWrapper5(repository.getItem(key)).r0(new TypeMatcher(String.class, 0)) : EmptyObservable3.EMPTY;
                } else if (repository.getItem(key) != null) {
                    Observable mapped = new ObservableWrapper5(repository.getItem(key)).r0(new TypeMatcher(String.class, 0));
                    return mapped;
                } else {
                    return EmptyObservable3.EMPTY;
                }
            default:
                Intrinsics.checkNotNullParameter(key, "key");
                // Children are asked for strings with the same key, in list order.
                Iterable<ObservableSettings> iterable = (List) this.source;
                ArrayList arrayList = new ArrayList(ht0.M(iterable, 10));
                for (ObservableSettings observableSettings : iterable) {
                    arrayList.add(observableSettings.getStrings(key));
                }
                Observable concatAll = ReactiveUtilsKt.concatAll(arrayList);
                // falls back to the key's default value when the option asks for it
                return (this.option instanceof DefaultValueTag ? concatAll.X((String) key.getDescriptor().defaultValue) : concatAll).M(1L);
        }
    }

    /**
     * Mode-1 constructor. The list order is the order in which child getters are called and in
     * which their streams are collected, so earlier entries come first in the combined result.
     */
    public TypedValueSource(ValueRepository valueRepository, List<? extends ObservableSettings> list, ValueOptions valueOptions) {
        this.mode = 1;
        this.source = list;
        this.option = valueOptions;
    }
}

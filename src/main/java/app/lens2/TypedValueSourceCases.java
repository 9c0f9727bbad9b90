/*
 * Reads typed settings for a ModeProvider key from a ValueRepository and hands each back as an
 * Observable. Each of the seven getters runs the same steps in the same order: reject a null key,
 * run requireReadable, and walk an if-chain over its fixed request class to the one ValueType the
 * key's descriptor must carry. A mismatch throws an IllegalArgumentException whose text comes from
 * the MultiTask2 built for that class and key. After the check, the option decides whether
 * presence is tested with the static getRequiredItem or with getItem. A present item is wrapped in
 * ObservableWrapper5 and passed through r0 with a TypeMatcher for the same class; an absent one
 * gives EmptyObservable3.EMPTY.
 */
package app.lens2;

// Moved out of TypedValueSource.java (stays on build/excluded.txt): its mode-0 constructor (over a
// ValueRepository) and the case 0 of each of the seven getters (getBooleans, getBytes, getDoubles, getFloats,
// getInts, getLongs, getStrings; the built interface names them getBoolean ... getString), with the imports
// only they use. Each case 0 needs members found nowhere: ValueRepository.getItem(key) (a source of the stored
// value) and the static ValueRepository.getRequiredItem(repository, key) (the written ValueRepository is
// ConfigValueReader's, with only get(key): Resolvable), and a MultiTask2 kind taking (Class, ModeProvider) that
// builds the type-mismatch message (MultiTask2 has no such kind). key.getDescriptor().type would be
// key.getValueFlow().valueType (TypedValue2). Mode 1 (each getter's default branch) stays in the hub.
// The original class header is kept below as it was; each getter's switch holds its moved case.

import kotlin.jvm.internal.Intrinsics;

import app.lens2.Observable;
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
        // Setting mode to 0 is what sends every getter's switch into its case 0 branch, where
        // source is read as a ValueRepository.
        this.mode = 0;
        // The repository is stored without a null check. A null here surfaces only later, at the
        // first repository call a getter makes, not at construction.
        this.source = valueRepository;
        // Stored as given, null included. A null option fails the instanceof EmptyTag test in
        // every getter and so takes the plain getItem path.
        this.option = valueOptions;
    }

    /**
     * Trace for type2 = Boolean.class: the test against Boolean.TYPE is false, because that is the
     * primitive class, but the following test against Boolean.class is true. The outer condition
     * is therefore false, and only the BOOLEAN check in its else branch runs.
     */
    @Override
    public final Observable getBooleans(ModeProvider key) {
        // The final mode field is read on every call. Case 0 is the branch that treats source as a
        // ValueRepository and key as a lookup into it.
        switch (this.mode) {
            case 0:
                // Only the String and byte[] branches compare against this constant. Both of them
                // require a descriptor type of STRING.
                com.belrorix.camerakit.internal.ValueType type = com.belrorix.camerakit.internal.ValueType.STRING;
                // Throws at once when key is null, so a null key reaches neither requireReadable
                // nor getDescriptor().
                Intrinsics.checkNotNullParameter(key, "key");
                // Runs before the type check and before the repository is touched. If it throws,
                // no repository lookup happens.
                ReactiveUtilsKt.requireReadable(key);
                // This cast holds only because mode 0 is set in the same constructor that stores a
                // ValueRepository. Any other object in source would throw ClassCastException here.
                ValueRepository repository = (ValueRepository) this.source;
                // type2 decides two things: which branch of the chain below runs, and the class
                // given to TypeMatcher at the end. Both must name the same class, or the
                // declared-type check and the mapping disagree.
                Class<Boolean> type2 = Boolean.class;
                // Built before the check, but its message is read only when the descriptor type
                // does not match.
                MultiTask2 multiTask2 = new MultiTask2(type2, key);
                // Boolean.TYPE is boolean.class, not Boolean.class, so this is false for a
                // Boolean.class request. The second half of the ternary below is the test that
                // matches.
                boolean areEqual = Intrinsics.areEqual(type2, Boolean.TYPE);
                // Flag for the check below: it starts at 1, is cleared to 0 on a mismatch, and a 0
                // is followed at once by an IllegalArgumentException.
                int i = 1;
                // the key's declared type has to match the requested value type
                if (!(areEqual ? true : Intrinsics.areEqual(type2, Boolean.class))) {
                    // Each level tests one requested class, primitive or boxed, and descends one
                    // level only when it does not match. A Boolean request never gets this far,
                    // because the outer condition is already false.
                    if (!(Intrinsics.areEqual(type2, Integer.class) ? true : Intrinsics.areEqual(type2, Integer.class))) {
                        if (!(Intrinsics.areEqual(type2, Long.TYPE) ? true : Intrinsics.areEqual(type2, Long.class))) {
                            if (!(Intrinsics.areEqual(type2, Float.TYPE) ? true : Intrinsics.areEqual(type2, Float.class))) {
                                if (!(Intrinsics.areEqual(type2, Double.TYPE) ? true : Intrinsics.areEqual(type2, Double.class))) {
                                    if (!(Intrinsics.areEqual(type2, String.class) ? true : Intrinsics.areEqual(type2, String.class))) {
                                        if (!(Intrinsics.areEqual(type2, byte[].class) ? true : Intrinsics.areEqual(type2, Byte[].class))) {
                                            // With type2 fixed to Boolean.class a few lines up,
                                            // this throw runs only if type2 is changed to a class
                                            // outside the seven the chain lists.
                                            throw new IllegalArgumentException("Unsupported input type: [" + type2 + ']');
                                        }
                                        // Byte-array requests end here and, like String requests,
                                        // need a descriptor type of STRING.
                                        if (key.getDescriptor().type != type) {
                                            i = 0;
                                        }
                                        if (i == 0) {
                                            // getValue2 is read only on this failing path. Its
                                            // toString becomes the exception text, so the message
                                            // depends on the type2 and key given to MultiTask2.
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
                                    // Double requests need a descriptor of exactly DOUBLE. A FLOAT
                                    // or INTEGER declaration throws rather than being widened.
                                    if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.DOUBLE) {
                                        i = 0;
                                    }
                                    if (i == 0) {
                                        Object message = multiTask2.getValue2();
                                        throw new IllegalArgumentException(message.toString());
                                    }
                                }
                            } else {
                                // Float requests need exactly FLOAT, so this check alone decides
                                // whether a Float request proceeds.
                                if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.FLOAT) {
                                    i = 0;
                                }
                                if (i == 0) {
                                    Object message = multiTask2.getValue2();
                                    throw new IllegalArgumentException(message.toString());
                                }
                            }
                        } else {
                            // Long requests need exactly LONG. The comparison uses != on the enum
                            // constant, which is identity on ValueType.
                            if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.LONG) {
                                i = 0;
                            }
                            if (i == 0) {
                                Object message = multiTask2.getValue2();
                                throw new IllegalArgumentException(message.toString());
                            }
                        }
                    } else {
                        // Integer requests need exactly INTEGER. For getBooleans this branch is
                        // dead, because the outer Boolean test already matched.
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
                // option is final, so this local always equals the field. The single instanceof
                // test below picks one of the two lookup paths for the whole call.
                ValueOptions option = this.option;
                // With EmptyTag, presence is tested through ValueRepository.getRequiredItem rather
                // than getItem. In every path a missing item gives EmptyObservable3.EMPTY, not an
                // error, so callers must handle a stream that emits nothing.
                if (option instanceof EmptyTag) {
                    // getItem is called again to build the stream, so the presence test and the
                    // wrapped value come from two separate lookups.
                    return ValueRepository.getRequiredItem(repository, key) != null ? new ObservableWrapper5(repository.getItem(key)).r0(new TypeMatcher(Boolean.class, 0)) : EmptyObservable3.EMPTY;
                } else if (repository.getItem(key) != null) {
                    // The value comes from a second getItem call, separate from the null test just
                    // above, so a successful call reads the repository twice with the same key.
                    Observable mapped = new ObservableWrapper5(repository.getItem(key)).r0(new TypeMatcher(Boolean.class, 0));
                    // TypeMatcher receives Boolean.class, the same class checked against BOOLEAN
                    // above, together with the 0 passed here.
                    return mapped;
                } else {
                    // Reached when getItem returns null. The shared EmptyObservable3.EMPTY object
                    // is returned, with no exception and no default value.
                    return EmptyObservable3.EMPTY;
                }
        }
    }

    /**
     * Trace for type2 = byte[].class: the Boolean, Integer, Long, Float, Double and String tests
     * are all false, so control reaches the innermost if. There, comparing type2 with itself is
     * true, the throw is skipped, and the STRING check runs.
     */
    @Override
    public final Observable getBytes(ModeProvider key) {
        // As in getBooleans, the final mode field selects case 0, where source is read as a
        // ValueRepository.
        switch (this.mode) {
            case 0:
                // As in getBooleans, only the String and byte[] branches use this constant.
                com.belrorix.camerakit.internal.ValueType type = com.belrorix.camerakit.internal.ValueType.STRING;
                // A null key throws here, before the readability check and any descriptor access.
                Intrinsics.checkNotNullParameter(key, "key");
                // Checked first, before the type comparison and any repository access.
                ReactiveUtilsKt.requireReadable(key);
                // Same cast as in the other getters; it depends on mode and source having been set
                // together by the constructor.
                ValueRepository repository = (ValueRepository) this.source;
                // byte[].class is the request class. The same object is passed to MultiTask2 now
                // and to TypeMatcher at the end.
                Class<byte[]> type2 = byte[].class;
                // MultiTask2 gets byte[].class and key. Its value is read only if the descriptor
                // is not STRING.
                MultiTask2 multiTask2 = new MultiTask2(type2, key);
                // False for byte[].class. The Boolean.class test after it is false too, so control
                // enters the chain.
                boolean areEqual = Intrinsics.areEqual(type2, Boolean.TYPE);
                int i = 1;
                // the key's declared type has to match the requested value type
                if (!(areEqual ? true : Intrinsics.areEqual(type2, Boolean.class))) {
                    if (!(Intrinsics.areEqual(type2, Integer.class) ? true : Intrinsics.areEqual(type2, Integer.class))) {
                        if (!(Intrinsics.areEqual(type2, Long.TYPE) ? true : Intrinsics.areEqual(type2, Long.class))) {
                            if (!(Intrinsics.areEqual(type2, Float.TYPE) ? true : Intrinsics.areEqual(type2, Float.class))) {
                                if (!(Intrinsics.areEqual(type2, Double.TYPE) ? true : Intrinsics.areEqual(type2, Double.class))) {
                                    if (!(Intrinsics.areEqual(type2, String.class) ? true : Intrinsics.areEqual(type2, String.class))) {
                                        // Comparing type2 with itself is always true, so for
                                        // getBytes the condition is false and the throw below it
                                        // cannot run.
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
                                        // The String branch. A byte[].class request does not take
                                        // it, because the String test just above is false for
                                        // byte[].class.
                                        if (key.getDescriptor().type != type) {
                                            i = 0;
                                        }
                                        if (i == 0) {
                                            Object message = multiTask2.getValue2();
                                            throw new IllegalArgumentException(message.toString());
                                        }
                                    }
                                } else {
                                    // Reached only by Double requests; getBytes never gets here,
                                    // because its class fails the Double test.
                                    if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.DOUBLE) {
                                        i = 0;
                                    }
                                    if (i == 0) {
                                        Object message = multiTask2.getValue2();
                                        throw new IllegalArgumentException(message.toString());
                                    }
                                }
                            } else {
                                // Reached only by Float requests; a byte[].class request passes
                                // through this level without matching.
                                if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.FLOAT) {
                                    i = 0;
                                }
                                if (i == 0) {
                                    Object message = multiTask2.getValue2();
                                    throw new IllegalArgumentException(message.toString());
                                }
                            }
                        } else {
                            // Reached only by Long requests. For getBytes the chain continues past
                            // this level to the String and byte-array tests.
                            if (key.getDescriptor().type != com.belrorix.camerakit.internal.ValueType.LONG) {
                                i = 0;
                            }
                            if (i == 0) {
                                Object message = multiTask2.getValue2();
                                throw new IllegalArgumentException(message.toString());
                            }
                        }
                    } else {
                        // Integer branch. For getBytes the Integer test is false, so this check is
                        // skipped.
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
                // The final option field is copied once; EmptyTag alone switches the presence test
                // to getRequiredItem.
                ValueOptions option = this.option;
                // Same presence rules as getBooleans: a missing item yields
                // EmptyObservable3.EMPTY, and getItem is read again for the value.
                if (option instanceof EmptyTag) {
                    // TypeMatcher receives the same type2 object that drove the STRING check, so
                    // the mapping class and the checked class cannot drift apart in this getter.
                    return ValueRepository.getRequiredItem(repository, key) != null ? new ObservableWrapper5(repository.getItem(key)).r0(new TypeMatcher(type2, 0)) : EmptyObservable3.EMPTY;
                } else if (repository.getItem(key) != null) {
                    // The repository is read again by getItem for the value after the null test,
                    // so a present byte array costs two lookups.
                    Observable mapped = new ObservableWrapper5(repository.getItem(key)).r0(new TypeMatcher(type2, 0));
                    return mapped;
                } else {
                    // An absent byte array gives EmptyObservable3.EMPTY, not an empty array.
                    return EmptyObservable3.EMPTY;
                }
        }
    }

    /**
     * Trace for type2 = Double.class: the Boolean, Integer, Long and Float tests are false. At the
     * Double level, Double.TYPE is double.class and does not match, but Double.class does, so only
     * the DOUBLE check in that else branch runs.
     */
    @Override
    public final Observable getDoubles(ModeProvider key) {
        // The final mode field selects case 0, as in the other getters.
        switch (this.mode) {
            case 0:
                com.belrorix.camerakit.internal.ValueType type = com.belrorix.camerakit.internal.ValueType.STRING;
                // A null key fails here, before any descriptor or repository access.
                Intrinsics.checkNotNullParameter(key, "key");
                // Same ordering as the other getters: this runs before the descriptor comparison.
                ReactiveUtilsKt.requireReadable(key);
                // Cast valid only for mode 0, where the constructor stored a ValueRepository.
                ValueRepository repository = (ValueRepository) this.source;
                // Double.class must match the Double.class passed to TypeMatcher at the end of
                // this case.
                Class<Double> type2 = Double.class;
                // The message source is made for Double.class and this key, and is read only on a
                // DOUBLE mismatch.
                MultiTask2 multiTask2 = new MultiTask2(type2, key);
                // Double.class is neither boolean.class nor Boolean.class, so control enters the
                // chain.
                boolean areEqual = Intrinsics.areEqual(type2, Boolean.TYPE);
                // The flag starts at 1; only the DOUBLE comparison in this getter can clear it.
                int i = 1;
                // the key's declared type has to match the requested value type
                if (!(areEqual ? true : Intrinsics.areEqual(type2, Boolean.class))) {
                    if (!(Intrinsics.areEqual(type2, Integer.class) ? true : Intrinsics.areEqual(type2, Integer.class))) {
                        if (!(Intrinsics.areEqual(type2, Long.TYPE) ? true : Intrinsics.areEqual(type2, Long.class))) {
                            if (!(Intrinsics.areEqual(type2, Float.TYPE) ? true : Intrinsics.areEqual(type2, Float.class))) {
                                // Double.class matches the boxed test, making the condition false
                                // and sending control to the DOUBLE branch below.
                                if (!(Intrinsics.areEqual(type2, Double.TYPE) ? true : Intrinsics.areEqual(type2, Double.class))) {
                                    if (!(Intrinsics.areEqual(type2, String.class) ? true : Intrinsics.areEqual(type2, String.class))) {
                                        if (!(Intrinsics.areEqual(type2, byte[].class) ? true : Intrinsics.areEqual(type2, Byte[].class))) {
                                            // Not reachable for Double.class, which the Double
                                            // test above already matched.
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
                // The option copy picks the presence test for the Double lookup.
                ValueOptions option = this.option;
                // Same presence rules as getBooleans. An absent Double item gives
                // EmptyObservable3.EMPTY, not zero.
                if (option instanceof EmptyTag) {
                    // With EmptyTag, getRequiredItem decides presence and getItem supplies the
                    // wrapped value.
                    return ValueRepository.getRequiredItem(repository, key) != null ? new ObservableWrapper5(repository.getItem(key)).r0(new TypeMatcher(Double.class, 0)) : EmptyObservable3.EMPTY;
                } else if (repository.getItem(key) != null) {
                    // The value comes from a second getItem call, the same double read as in
                    // getBooleans.
                    Observable mapped = new ObservableWrapper5(repository.getItem(key)).r0(new TypeMatcher(Double.class, 0));
                    return mapped;
                } else {
                    // The shared empty stream is returned for an absent Double item.
                    return EmptyObservable3.EMPTY;
                }
        }
    }

    /**
     * Trace for type2 = Float.class: the Boolean, Integer and Long tests are false. At the Float
     * level, Float.TYPE is float.class and does not match, but Float.class does, so the FLOAT
     * check below runs.
     */
    @Override
    public final Observable getFloats(ModeProvider key) {
        // The final mode field selects case 0, where the repository path runs.
        switch (this.mode) {
            case 0:
                com.belrorix.camerakit.internal.ValueType type = com.belrorix.camerakit.internal.ValueType.STRING;
                // Null-key check, run before requireReadable and any descriptor read.
                Intrinsics.checkNotNullParameter(key, "key");
                // Runs before the FLOAT comparison and before any repository read.
                ReactiveUtilsKt.requireReadable(key);
                // The cast relies on mode 0 having been set with a ValueRepository source.
                ValueRepository repository = (ValueRepository) this.source;
                // Float.class drives both the chain and the TypeMatcher at the end of this case.
                Class<Float> type2 = Float.class;
                // The MultiTask2 message is tied to Float.class and this key, and is read only on
                // a FLOAT mismatch.
                MultiTask2 multiTask2 = new MultiTask2(type2, key);
                // False for Float.class, so control enters the chain.
                boolean areEqual = Intrinsics.areEqual(type2, Boolean.TYPE);
                int i = 1;
                // the key's declared type has to match the requested value type
                if (!(areEqual ? true : Intrinsics.areEqual(type2, Boolean.class))) {
                    if (!(Intrinsics.areEqual(type2, Integer.class) ? true : Intrinsics.areEqual(type2, Integer.class))) {
                        if (!(Intrinsics.areEqual(type2, Long.TYPE) ? true : Intrinsics.areEqual(type2, Long.class))) {
                            // Float.class matches the boxed test, making the condition false and
                            // selecting the FLOAT branch in its else.
                            if (!(Intrinsics.areEqual(type2, Float.TYPE) ? true : Intrinsics.areEqual(type2, Float.class))) {
                                if (!(Intrinsics.areEqual(type2, Double.TYPE) ? true : Intrinsics.areEqual(type2, Double.class))) {
                                    if (!(Intrinsics.areEqual(type2, String.class) ? true : Intrinsics.areEqual(type2, String.class))) {
                                        if (!(Intrinsics.areEqual(type2, byte[].class) ? true : Intrinsics.areEqual(type2, Byte[].class))) {
                                            // Not reachable for Float.class, which matched at the
                                            // Float level above.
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
                // The option copy picks the presence test for the Float lookup.
                ValueOptions option = this.option;
                // Same presence rules as getBooleans. A missing Float item yields
                // EmptyObservable3.EMPTY.
                if (option instanceof EmptyTag) {
                    // EmptyTag path: getRequiredItem tests presence, and a separate getItem call
                    // supplies the value.
                    return ValueRepository.getRequiredItem(repository, key) != null ? new ObservableWrapper5(repository.getItem(key)).r0(new TypeMatcher(Float.class, 0)) : EmptyObservable3.EMPTY;
                } else if (repository.getItem(key) != null) {
                    // The value is read by a second getItem call after the null test.
                    Observable mapped = new ObservableWrapper5(repository.getItem(key)).r0(new TypeMatcher(Float.class, 0));
                    return mapped;
                } else {
                    // An absent Float item gives the shared empty stream, not 0f.
                    return EmptyObservable3.EMPTY;
                }
        }
    }

    /**
     * Trace for type2 = Integer.class: the Boolean tests are false. At the next level the
     * Integer.class test is true, so the condition is false and control goes to the INTEGER check
     * in that level's else branch.
     */
    @Override
    public final Observable getInts(ModeProvider key) {
        // The final mode field selects case 0, as in the other getters.
        switch (this.mode) {
            case 0:
                com.belrorix.camerakit.internal.ValueType type = com.belrorix.camerakit.internal.ValueType.STRING;
                // A null key throws here, before any other check.
                Intrinsics.checkNotNullParameter(key, "key");
                // Runs before the INTEGER comparison and before any repository read.
                ReactiveUtilsKt.requireReadable(key);
                // Valid cast only when the constructor stored a ValueRepository, which sets mode
                // 0.
                ValueRepository repository = (ValueRepository) this.source;
                // Integer.class is both the class the chain tests and the class later given to
                // TypeMatcher.
                Class<Integer> type2 = Integer.class;
                // The message source is tied to Integer.class and read only on an INTEGER
                // mismatch.
                MultiTask2 multiTask2 = new MultiTask2(type2, key);
                // Integer.class is not boolean.class, and the Boolean.class test is false too, so
                // the chain is entered.
                boolean areEqual = Intrinsics.areEqual(type2, Boolean.TYPE);
                int i = 1;
                // the key's declared type has to match the requested value type
                if (!(areEqual ? true : Intrinsics.areEqual(type2, Boolean.class))) {
                    // Both halves of this test compare against Integer.class, so an Integer.class
                    // request matches on the first half.
                    if (!(Intrinsics.areEqual(type2, Integer.class) ? true : Intrinsics.areEqual(type2, Integer.class))) {
                        if (!(Intrinsics.areEqual(type2, Long.TYPE) ? true : Intrinsics.areEqual(type2, Long.class))) {
                            if (!(Intrinsics.areEqual(type2, Float.TYPE) ? true : Intrinsics.areEqual(type2, Float.class))) {
                                if (!(Intrinsics.areEqual(type2, Double.TYPE) ? true : Intrinsics.areEqual(type2, Double.class))) {
                                    if (!(Intrinsics.areEqual(type2, String.class) ? true : Intrinsics.areEqual(type2, String.class))) {
                                        if (!(Intrinsics.areEqual(type2, byte[].class) ? true : Intrinsics.areEqual(type2, Byte[].class))) {
                                            // Not reachable for Integer.class, which matched two
                                            // levels up.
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
                // The option copy picks the presence test for the Integer lookup.
                ValueOptions option = this.option;
                // Same presence rules as getBooleans. A missing Integer item gives
                // EmptyObservable3.EMPTY, not 0.
                if (option instanceof EmptyTag) {
                    // EmptyTag path, with getRequiredItem for presence and getItem for the value.
                    return ValueRepository.getRequiredItem(repository, key) != null ? new ObservableWrapper5(repository.getItem(key)).r0(new TypeMatcher(Integer.class, 0)) : EmptyObservable3.EMPTY;
                } else if (repository.getItem(key) != null) {
                    // A second getItem call supplies the value after the null test.
                    Observable mapped = new ObservableWrapper5(repository.getItem(key)).r0(new TypeMatcher(Integer.class, 0));
                    return mapped;
                } else {
                    // An absent Integer item returns the shared empty stream.
                    return EmptyObservable3.EMPTY;
                }
        }
    }

    /**
     * Trace for type2 = Long.class: the Boolean and Integer tests are false. At the Long level,
     * Long.TYPE is long.class and does not match, but Long.class does, so only the LONG check
     * runs.
     */
    @Override
    public final Observable getLongs(ModeProvider key) {
        // The final mode field selects case 0.
        switch (this.mode) {
            case 0:
                com.belrorix.camerakit.internal.ValueType type = com.belrorix.camerakit.internal.ValueType.STRING;
                // Null-key check, ahead of requireReadable and any descriptor read.
                Intrinsics.checkNotNullParameter(key, "key");
                // Runs before the LONG comparison and before any repository read.
                ReactiveUtilsKt.requireReadable(key);
                // The cast depends on the mode-0 constructor having stored a ValueRepository.
                ValueRepository repository = (ValueRepository) this.source;
                // Long.class is tested in the chain and later passed to TypeMatcher.
                Class<Long> type2 = Long.class;
                // The message is read only when the descriptor is not LONG.
                MultiTask2 multiTask2 = new MultiTask2(type2, key);
                boolean areEqual = Intrinsics.areEqual(type2, Boolean.TYPE);
                int i = 1;
                // the key's declared type has to match the requested value type
                if (!(areEqual ? true : Intrinsics.areEqual(type2, Boolean.class))) {
                    if (!(Intrinsics.areEqual(type2, Integer.class) ? true : Intrinsics.areEqual(type2, Integer.class))) {
                        // Long.class matches the boxed test, making the condition false and
                        // selecting the LONG branch.
                        if (!(Intrinsics.areEqual(type2, Long.TYPE) ? true : Intrinsics.areEqual(type2, Long.class))) {
                            if (!(Intrinsics.areEqual(type2, Float.TYPE) ? true : Intrinsics.areEqual(type2, Float.class))) {
                                if (!(Intrinsics.areEqual(type2, Double.TYPE) ? true : Intrinsics.areEqual(type2, Double.class))) {
                                    if (!(Intrinsics.areEqual(type2, String.class) ? true : Intrinsics.areEqual(type2, String.class))) {
                                        if (!(Intrinsics.areEqual(type2, byte[].class) ? true : Intrinsics.areEqual(type2, Byte[].class))) {
                                            // Not reachable for Long.class.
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
                // The option copy picks the presence test for the Long lookup.
                ValueOptions option = this.option;
                // Same presence rules as getBooleans. A missing Long item yields
                // EmptyObservable3.EMPTY.
                if (option instanceof EmptyTag) {
                    // EmptyTag path: getRequiredItem tests presence, and getItem supplies the
                    // value.
                    return ValueRepository.getRequiredItem(repository, key) != null ? new ObservableWrapper5(repository.getItem(key)).r0(new TypeMatcher(Long.class, 0)) : EmptyObservable3.EMPTY;
                } else if (repository.getItem(key) != null) {
                    // Value taken from a second getItem call after the null test.
                    Observable mapped = new ObservableWrapper5(repository.getItem(key)).r0(new TypeMatcher(Long.class, 0));
                    return mapped;
                } else {
                    // An absent Long item returns the shared empty stream, not 0L.
                    return EmptyObservable3.EMPTY;
                }
        }
    }

    /**
     * Trace for type2 = String.class: the Boolean, Integer, Long, Float and Double tests are
     * false. The String test is true, so control goes to the else branch that compares the
     * descriptor with the STRING constant held in type.
     */
    @Override
    public final Observable getStrings(ModeProvider key) {
        // The final mode field selects case 0.
        switch (this.mode) {
            case 0:
                com.belrorix.camerakit.internal.ValueType type = com.belrorix.camerakit.internal.ValueType.STRING;
                // A null key throws here, before the readability check.
                Intrinsics.checkNotNullParameter(key, "key");
                // Runs before the STRING comparison and before any repository read.
                ReactiveUtilsKt.requireReadable(key);
                // The cast relies on mode 0 and a ValueRepository source having been set together.
                ValueRepository repository = (ValueRepository) this.source;
                // String.class is tested in the chain and later given to TypeMatcher.
                Class<String> type2 = String.class;
                // The message source is tied to String.class and read only on a STRING mismatch.
                MultiTask2 multiTask2 = new MultiTask2(type2, key);
                boolean areEqual = Intrinsics.areEqual(type2, Boolean.TYPE);
                int i = 1;
                // the key's declared type has to match the requested value type
                if (!(areEqual ? true : Intrinsics.areEqual(type2, Boolean.class))) {
                    if (!(Intrinsics.areEqual(type2, Integer.class) ? true : Intrinsics.areEqual(type2, Integer.class))) {
                        if (!(Intrinsics.areEqual(type2, Long.TYPE) ? true : Intrinsics.areEqual(type2, Long.class))) {
                            if (!(Intrinsics.areEqual(type2, Float.TYPE) ? true : Intrinsics.areEqual(type2, Float.class))) {
                                if (!(Intrinsics.areEqual(type2, Double.TYPE) ? true : Intrinsics.areEqual(type2, Double.class))) {
                                    // String.class matches, making the condition false so that the
                                    // byte-array level below is skipped.
                                    if (!(Intrinsics.areEqual(type2, String.class) ? true : Intrinsics.areEqual(type2, String.class))) {
                                        if (!(Intrinsics.areEqual(type2, byte[].class) ? true : Intrinsics.areEqual(type2, Byte[].class))) {
                                            // Not reachable for String.class.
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
                // The option copy picks which presence test the String lookup uses.
                ValueOptions option = this.option;
                if (option instanceof EmptyTag) {
                    // Same presence rules as getBooleans. A missing String item gives
                    // EmptyObservable3.EMPTY, not an empty string.
                    return ValueRepository.getRequiredItem(repository, key) != null ? new ObservableWrapper5(repository.getItem(key)).r0(new TypeMatcher(String.class, 0)) : EmptyObservable3.EMPTY;
                } else if (repository.getItem(key) != null) {
                    // The value comes from a second getItem call after the null test, as in the
                    // other getters.
                    Observable mapped = new ObservableWrapper5(repository.getItem(key)).r0(new TypeMatcher(String.class, 0));
                    return mapped;
                } else {
                    // Reached when getItem returns null; the shared empty stream is returned.
                    return EmptyObservable3.EMPTY;
                }
        }
    }
}

/*
 * Checks whether an int belongs to one of a fixed family of allowed-value sets, chosen by the kind
 * each instance is built with. The shared constants cover kinds 0 to 29, and accepts switches on
 * kind and tests the value against that kind's list. Most sets are small runs starting at 0, and a
 * few add outliers such as 1000 or 1999. Kinds 9 to 17 accept exactly the values that map to an
 * enum constant.
 */
package unnamed;

/**
 * Its only state is the final kind, so one shared instance can serve every caller.
 */
public final class IntValidator implements IntChecker {
    /**
     * VALIDATOR_n is built with kind n; kind 29 has no case of its own and falls to the default
     * set of 0 to 15.
     */
    public static final IntValidator VALIDATOR_0 = new IntValidator(0);
    public static final IntValidator VALIDATOR_1 = new IntValidator(1);
    public static final IntValidator VALIDATOR_2 = new IntValidator(2);
    public static final IntValidator VALIDATOR_3 = new IntValidator(3);
    public static final IntValidator VALIDATOR_4 = new IntValidator(4);
    public static final IntValidator VALIDATOR_5 = new IntValidator(5);
    public static final IntValidator VALIDATOR_6 = new IntValidator(6);
    public static final IntValidator VALIDATOR_7 = new IntValidator(7);
    public static final IntValidator VALIDATOR_8 = new IntValidator(8);
    public static final IntValidator VALIDATOR_9 = new IntValidator(9);
    public static final IntValidator VALIDATOR_10 = new IntValidator(10);
    public static final IntValidator VALIDATOR_11 = new IntValidator(11);
    public static final IntValidator VALIDATOR_12 = new IntValidator(12);
    public static final IntValidator VALIDATOR_13 = new IntValidator(13);
    public static final IntValidator VALIDATOR_14 = new IntValidator(14);
    public static final IntValidator VALIDATOR_15 = new IntValidator(15);
    public static final IntValidator VALIDATOR_16 = new IntValidator(16);
    public static final IntValidator VALIDATOR_17 = new IntValidator(17);
    public static final IntValidator VALIDATOR_18 = new IntValidator(18);
    public static final IntValidator VALIDATOR_19 = new IntValidator(19);
    public static final IntValidator VALIDATOR_20 = new IntValidator(20);
    public static final IntValidator VALIDATOR_21 = new IntValidator(21);
    public static final IntValidator VALIDATOR_22 = new IntValidator(22);
    public static final IntValidator VALIDATOR_23 = new IntValidator(23);
    public static final IntValidator VALIDATOR_24 = new IntValidator(24);
    public static final IntValidator VALIDATOR_25 = new IntValidator(25);
    public static final IntValidator VALIDATOR_26 = new IntValidator(26);
    public static final IntValidator VALIDATOR_27 = new IntValidator(27);
    public static final IntValidator VALIDATOR_28 = new IntValidator(28);
    public static final IntValidator VALIDATOR_29 = new IntValidator(29);

    /**
     * Selects the branch in accepts; any kind outside 0 to 28 behaves like the default branch, so
     * kinds 29, -1 or 100 all accept 0 to 15.
     */
    public final int kind;

    /**
     * Any int is taken here; nothing limits kind to the range the constants use.
     */
    public IntValidator(int kind) {
        this.kind = kind;
    }

    /**
     * Returns true only if value is in this kind's set; out-of-range input is never thrown on and
     * simply yields false.
     */
    @Override
    public final boolean accepts(int value) {
        // Used only by kinds 9 to 17, which accept a value exactly when it maps to an enum
        // constant and leave this null otherwise.
        Enum constant = null;
        // Starts true so each branch only has to clear it, or return false, on a miss.
        boolean accepted = true;
        // Several kinds share the same set, such as 0 and 1, or 4, 8 and 28, yet each keeps its
        // own case, so changing one kind's set leaves the others alone.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 accept 0, 1 and 2; for example 2 passes and 3 fails.
                return value != 0 && value != 1 && value != 2 ? false : accepted;
            case 1:
                return value != 0 && value != 1 && value != 2 ? false : accepted;
            case 2:
                // Kinds 2 and 6 accept 0 to 6; each listed case breaks without touching accepted,
                // and any other value reaches default and clears it.
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        break;
                    default:
                        accepted = false;
                        break;
                }
                return accepted;
            case 3:
                // Kind 3 accepts 0 to 9.
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        break;
                    default:
                        accepted = false;
                        break;
                }
                return accepted;
            case 4:
                // Kinds 4, 8 and 28 accept 0 to 4.
                return value != 0 && value != 1 && value != 2 && value != 3 && value != 4 ? false : accepted;
            case 5:
                // Accepts whenever ParcelUtils.nextSampleRateIndex returns something other than 0
                // for the value, so this set is decided by that helper and not by a list here.
                return ParcelUtils.nextSampleRateIndex(value) == 0 ? false : accepted;
            case 6:
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        break;
                    default:
                        accepted = false;
                        break;
                }
                return accepted;
            case 7:
                // Kind 7 accepts 0, 1, 2 and the outlier 1000; 3 through 999 are rejected.
                return value != 0 && value != 1 && value != 2 && value != 1000 ? false : accepted;
            case 8:
                return value != 0 && value != 1 && value != 2 && value != 3 && value != 4 ? false : accepted;
            case 9:
                // Kind 9 accepts 0 to 11, the values with a TextAlignmentType constant; for 12 or
                // -1 the default branch leaves constant null and the check below returns false.
                switch (value) {
                    case 0:
                        constant = TextAlignmentType.NUMBER_0;
                        break;
                    case 1:
                        constant = TextAlignmentType.NUMBER_1;
                        break;
                    case 2:
                        constant = TextAlignmentType.NUMBER_2;
                        break;
                    case 3:
                        constant = TextAlignmentType.NUMBER_3;
                        break;
                    case 4:
                        constant = TextAlignmentType.NUMBER_4;
                        break;
                    case 5:
                        constant = TextAlignmentType.NUMBER_5;
                        break;
                    case 6:
                        constant = TextAlignmentType.NUMBER_6;
                        break;
                    case 7:
                        constant = TextAlignmentType.NUMBER_7;
                        break;
                    case 8:
                        constant = TextAlignmentType.NUMBER_8;
                        break;
                    case 9:
                        constant = TextAlignmentType.NUMBER_9;
                        break;
                    case 10:
                        constant = TextAlignmentType.NUMBER_10;
                        break;
                    case 11:
                        constant = TextAlignmentType.NUMBER_11;
                        break;
                    default:
                        {
                            TextAlignmentType fallback = TextAlignmentType.NUMBER_0;
                            break;
                        }
                }
                // constant is still null only when value matched none of the cases above.
                return constant == null ? false : accepted;
            case 10:
                // Kind 10 accepts 0, 1, 2 and 4 but not 3, which reaches the branch that leaves
                // constant null.
                if (value != 0) {
                    if (value != 1) {
                        if (value != 2) {
                            if (value != 4) {
                                FontStyleType fallback = FontStyleType.NUMBER_0;
                            } else {
                                constant = FontStyleType.NUMBER_4;
                            }
                        } else {
                            constant = FontStyleType.NUMBER_2;
                        }
                    } else {
                        constant = FontStyleType.NUMBER_1;
                    }
                } else {
                    constant = FontStyleType.NUMBER_0;
                }
                return constant == null ? false : accepted;
            case 11:
                // Kind 11 accepts 0 to 2 through TextDecorationType.
                if (value != 0) {
                    if (value != 1) {
                        if (value != 2) {
                            TextDecorationType fallback = TextDecorationType.NUMBER_0;
                        } else {
                            constant = TextDecorationType.NUMBER_2;
                        }
                    } else {
                        constant = TextDecorationType.NUMBER_1;
                    }
                } else {
                    constant = TextDecorationType.NUMBER_0;
                }
                return constant == null ? false : accepted;
            case 12:
                // Kind 12 accepts 0 to 5 through TextDirectionType.
                if (value != 0) {
                    if (value != 1) {
                        if (value != 2) {
                            if (value != 3) {
                                if (value != 4) {
                                    if (value != 5) {
                                        TextDirectionType fallback = TextDirectionType.NUMBER_0;
                                    } else {
                                        constant = TextDirectionType.NUMBER_5;
                                    }
                                } else {
                                    constant = TextDirectionType.NUMBER_4;
                                }
                            } else {
                                constant = TextDirectionType.NUMBER_3;
                            }
                        } else {
                            constant = TextDirectionType.NUMBER_2;
                        }
                    } else {
                        constant = TextDirectionType.NUMBER_1;
                    }
                } else {
                    constant = TextDirectionType.NUMBER_0;
                }
                return constant == null ? false : accepted;
            case 13:
                // Kind 13 accepts 0 to 3 through DisplayType.
                if (value != 0) {
                    if (value != 1) {
                        if (value != 2) {
                            if (value != 3) {
                                DisplayType fallback = DisplayType.NUMBER_0;
                            } else {
                                constant = DisplayType.NUMBER_3;
                            }
                        } else {
                            constant = DisplayType.NUMBER_2;
                        }
                    } else {
                        constant = DisplayType.NUMBER_1;
                    }
                } else {
                    constant = DisplayType.NUMBER_0;
                }
                return constant == null ? false : accepted;
            case 14:
                // Kind 14 accepts only 0 and 1 through OverflowType.
                if (value != 0) {
                    if (value != 1) {
                        OverflowType fallback = OverflowType.NUMBER_0;
                    } else {
                        constant = OverflowType.NUMBER_1;
                    }
                } else {
                    constant = OverflowType.NUMBER_0;
                }
                return constant == null ? false : accepted;
            case 15:
                // Kind 15 accepts 0 to 10 through TextSizeUnitType; 11 reaches default and is
                // rejected.
                switch (value) {
                    case 0:
                        constant = TextSizeUnitType.NUMBER_0;
                        break;
                    case 1:
                        constant = TextSizeUnitType.NUMBER_1;
                        break;
                    case 2:
                        constant = TextSizeUnitType.NUMBER_2;
                        break;
                    case 3:
                        constant = TextSizeUnitType.NUMBER_3;
                        break;
                    case 4:
                        constant = TextSizeUnitType.NUMBER_4;
                        break;
                    case 5:
                        constant = TextSizeUnitType.NUMBER_5;
                        break;
                    case 6:
                        constant = TextSizeUnitType.NUMBER_6;
                        break;
                    case 7:
                        constant = TextSizeUnitType.NUMBER_7;
                        break;
                    case 8:
                        constant = TextSizeUnitType.NUMBER_8;
                        break;
                    case 9:
                        constant = TextSizeUnitType.NUMBER_9;
                        break;
                    case 10:
                        constant = TextSizeUnitType.NUMBER_10;
                        break;
                    default:
                        {
                            TextSizeUnitType fallback = TextSizeUnitType.NUMBER_0;
                            break;
                        }
                }
                return constant == null ? false : accepted;
            case 16:
                // Kind 16 accepts 0 to 2 through ScrollModeType.
                if (value != 0) {
                    if (value != 1) {
                        if (value != 2) {
                            ScrollModeType fallback = ScrollModeType.NUMBER_0;
                        } else {
                            constant = ScrollModeType.NUMBER_2;
                        }
                    } else {
                        constant = ScrollModeType.NUMBER_1;
                    }
                } else {
                    constant = ScrollModeType.NUMBER_0;
                }
                return constant == null ? false : accepted;
            case 17:
                // Kind 17 accepts 0, 1 and 1000 through MessageDefaults, the same as kind 7 but
                // without 2.
                if (value != 0) {
                    if (value != 1) {
                        if (value != 1000) {
                            MessageDefaults fallback = MessageDefaults.NUMBER_0;
                        } else {
                            constant = MessageDefaults.NUMBER_1000;
                        }
                    } else {
                        constant = MessageDefaults.NUMBER_1;
                    }
                } else {
                    constant = MessageDefaults.NUMBER_0;
                }
                return constant == null ? false : accepted;
            case 18:
                // Kind 18 accepts only 1 and 2, so 0 is rejected here.
                return value != 1 && value != 2 ? false : accepted;
            case 19:
                // Kinds 19 and 21 accept only 0 and 1.
                return value != 0 && value != 1 ? false : accepted;
            case 20:
                // Kind 20 accepts 0, 1, 2 and 1999 at once, and otherwise only the block 1000 to
                // 1010; so 1005 passes while 3 and 1011 fail.
                if (value != 0 && value != 1 && value != 2 && value != 1999) {
                    switch (value) {
                        case 1000:
                        case 1001:
                        case 1002:
                        case 1003:
                        case 1004:
                        case 1005:
                        case 1006:
                        case 1007:
                        case 1008:
                        case 1009:
                        case 1010:
                            break;
                        default:
                            accepted = false;
                            break;
                    }
                }
                return accepted;
            case 21:
                return value != 0 && value != 1 ? false : accepted;
            case 22:
                // Kinds 22 and 24 accept 0 to 3.
                return value != 0 && value != 1 && value != 2 && value != 3 ? false : accepted;
            case 23:
                // Kinds 23 and 27 accept 0 to 5.
                return value != 0 && value != 1 && value != 2 && value != 3 && value != 4 && value != 5 ? false : accepted;
            case 24:
                return value != 0 && value != 1 && value != 2 && value != 3 ? false : accepted;
            case 25:
                // Kind 25 accepts 0 to 13.
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        break;
                    default:
                        accepted = false;
                        break;
                }
                return accepted;
            case 26:
                // Kind 26 accepts 0 to 10.
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                        break;
                    default:
                        accepted = false;
                        break;
                }
                return accepted;
            case 27:
                return value != 0 && value != 1 && value != 2 && value != 3 && value != 4 && value != 5 ? false : accepted;
            case 28:
                return value != 0 && value != 1 && value != 2 && value != 3 && value != 4 ? false : accepted;
            default:
                // Reached by kind 29 and any kind outside 0 to 28; accepts 0 to 15, so 15 passes
                // and 16 fails.
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                        break;
                    default:
                        accepted = false;
                        break;
                }
                return accepted;
        }
    }
}

package unnamed;

/**
 * The operations a message's dynamicMethod performs. Messages switch on the ordinal, so the
 * declaration order is fixed: 0 to 6 as listed.
 */
public enum MethodToInvoke {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
}

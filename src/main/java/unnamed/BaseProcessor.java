/*
 * Declares an abstract processor type that adds no members to ApkSignatureVerifier.
 */
package unnamed;

public abstract class BaseProcessor extends ApkSignatureVerifier {}

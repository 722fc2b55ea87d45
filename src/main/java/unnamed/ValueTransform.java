/*
 * Abstract object transform whose toString gives the simple class name, "@" and the
 * AudioUtil.identityHash result.
 */
package unnamed;

public abstract class ValueTransform {

	public abstract Object transform(Object obj);

	@Override
	public final String toString() {
		return getClass().getSimpleName() + "@" + AudioUtil.identityHash(this);
	}
}

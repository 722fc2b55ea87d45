package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention lets the binding kind be read through reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ValueBinding
{
	LifecycleEvent value();
}

/*
 * Passes the given message to BaseConfig's constructor and adds nothing else.
 */
package unnamed;

public final class ExtensionBuilder extends BaseConfig {

	public ExtensionBuilder(GeneratedMessageLite2 defaultInstanceAndFieldInfo) {
		super(defaultInstanceAndFieldInfo);
	}

}

/*
 * Builder that sets a RecordList on its ConfigMessage9, always calling copyOnWrite before the
 * setter.
 */
package unnamed;

public final class ItemAppendBuilder extends BaseConfig {
    public final void addItem(RecordList itemInstance) {
        copyOnWrite();
        ConfigMessage9.setTargeting((ConfigMessage9) instance, itemInstance);
    }

    public ItemAppendBuilder(GeneratedMessageLite2 message) {
        super(message);
    }
}

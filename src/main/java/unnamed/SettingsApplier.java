/*
 * Builds an option message from an enabled flag and an int, then sets it as the option on the
 * config message builder passed to apply. copyOnWrite is called on a builder before each setter
 * that changes its instance.
 */
package unnamed;

public final class SettingsApplier implements LogAction {
    public final boolean enabled;
    public final int value;

    public SettingsApplier(int value, boolean enabled) {
        super();
        this.enabled = enabled;
        this.value = value;
    }

    @Override
    public final void apply(ItemAppendBuilder builder) {
        int defaultIndex = SettingsDefaults.DEFAULT_INDEX;
        MessageBuilder optionBuilder = OptionMessage.newBuilder();
        boolean current = ((OptionMessage) optionBuilder.instance).getEnabled();
        boolean enabled = this.enabled;
        // The flag is set only when it differs from the fresh builder's current value, which
        // avoids a copy when it already matches.
        if (current != enabled) {
            optionBuilder.copyOnWrite();
            OptionMessage.setEnabled((OptionMessage) optionBuilder.instance, enabled);
        }

        optionBuilder.copyOnWrite();
        OptionMessage.setValue((OptionMessage) optionBuilder.instance, this.value);
        OptionMessage option = (OptionMessage) optionBuilder.build();
        builder.copyOnWrite();
        ConfigMessage9.setOption((ConfigMessage9) builder.instance, option);
    }
}

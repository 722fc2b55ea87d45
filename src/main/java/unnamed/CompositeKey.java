/*
 * Immutable value key made of a non-empty name, two SettingsHolder values and a width/height pair,
 * with field-by-field equality and a hash that matches it.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class CompositeKey {
    public final String name;
    public final SettingsHolder config;
    public final SettingsHolder source;

    public final int width;
    public final int height;

    /**
     * A null or empty name throws IllegalArgumentException and a null source fails requireNonNull.
     * Config is stored unchecked, and hashCode and equals call methods on it.
     */
    public CompositeKey(String name, SettingsHolder config, SettingsHolder source, int width, int height) {
        // At most one of width and height may be non-zero.
        Preconditions.checkArgumentTrue(width == 0 || height == 0);

        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException();
        }

        this.name = name;
        this.config = config;
        this.source = Objects.requireNonNull(source);
        this.width = width;
        this.height = height;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash seeded with 17 (17 * 31 = 527), folding width, height, name, config
        // and source in the same order that equals compares them, so equal keys hash alike.
        return (((((((((this.width + 527) * 31) + this.height) * 31) + this.name.hashCode())
                * 31) + this.config.hashCode())
                * 31) + this.source.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact class rather than instanceof, so only another CompositeKey can
        // compare equal.
        if (CompositeKey.class != obj.getClass()) {
            return false;
        }
        CompositeKey other = (CompositeKey) obj;
        return this.width == other.width
                && this.height == other.height
                && this.name.equals(other.name)
                && this.config.equals(other.config)
                && this.source.equals(other.source);
    }
}

/*
 * Builds fixed lookup tables once, when the class loads: two two-way converters between paired key
 * and value constants, plus class-keyed and tag-keyed mappings for parameters and keys. Each
 * converter is given a forward map and its exact inverse, so converting a constant and then
 * converting it back returns the original. The tag-keyed mappings share one type tag and differ
 * only in the function they carry.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public abstract class ProtoMappings {
    public static final CallbackRegistry VARIANT_CONVERTER;
    public static final CallbackRegistry CATEGORY_CONVERTER;
    public static final ClassMapping PARAMETERS_BY_CLASS;
    public static final TagMapping PARAMETERS_BY_TAG;
    public static final ClassMapping KEY_BY_CLASS;
    public static final TagMapping KEY_BY_TAG;

    static {
        // One type tag, decoded from an encoded string, serves both PARAMETERS_BY_TAG and
        // KEY_BY_TAG.
        ByteSequence typeTag = TypeTags.of(StringDecoder.d(-892167786592309L));

        // Each converter gets both directions of the same pairs.
        HashMap variantToValue = new HashMap<>();
        HashMap valueToVariant = new HashMap<>();
        // Each constant maps to the constant with the same name, for example VariantKey.ALPHA to
        // VariantValue.ALPHA, and the same pair is added in reverse on the next line.
        variantToValue.put(VariantKey.ALPHA, VariantValue.ALPHA);
        valueToVariant.put(VariantValue.ALPHA, VariantKey.ALPHA);
        variantToValue.put(VariantKey.BETA, VariantValue.BETA);
        valueToVariant.put(VariantValue.BETA, VariantKey.BETA);
        variantToValue.put(VariantKey.GAMMA, VariantValue.GAMMA);
        valueToVariant.put(VariantValue.GAMMA, VariantKey.GAMMA);
        variantToValue.put(VariantKey.DELTA, VariantValue.DELTA);
        valueToVariant.put(VariantValue.DELTA, VariantKey.DELTA);
        // Both maps are wrapped as unmodifiable, and the raw HashMaps stay local to this block, so
        // the tables cannot change after class loading.
        VARIANT_CONVERTER = new CallbackRegistry(
            Collections.unmodifiableMap(variantToValue),
            Collections.unmodifiableMap(valueToVariant));

        // Same pattern with five pairs, while the variant converter has four.
        HashMap keyToCategory = new HashMap<>();
        HashMap categoryToKey = new HashMap<>();
        keyToCategory.put(CategoryKey.ALPHA, Category.ALPHA);
        categoryToKey.put(Category.ALPHA, CategoryKey.ALPHA);
        keyToCategory.put(CategoryKey.BETA, Category.BETA);
        categoryToKey.put(Category.BETA, CategoryKey.BETA);
        keyToCategory.put(CategoryKey.GAMMA, Category.GAMMA);
        categoryToKey.put(Category.GAMMA, CategoryKey.GAMMA);
        keyToCategory.put(CategoryKey.DELTA, Category.DELTA);
        categoryToKey.put(Category.DELTA, CategoryKey.DELTA);
        keyToCategory.put(CategoryKey.EPSILON, Category.EPSILON);
        categoryToKey.put(Category.EPSILON, CategoryKey.EPSILON);
        CATEGORY_CONVERTER = new CallbackRegistry(
            Collections.unmodifiableMap(keyToCategory),
            Collections.unmodifiableMap(categoryToKey));

        // Class mappings are keyed by a class and tag mappings by the shared tag; each mapping
        // gets its own selector from 12 to 15.
        PARAMETERS_BY_CLASS = new ClassMapping(SizedSegment2.class, new MappingFunction(12));
        PARAMETERS_BY_TAG = new TagMapping(typeTag, new MappingFunction(13));
        KEY_BY_CLASS = new ClassMapping(SegmentedKeyset.class, new MappingFunction(14));
        KEY_BY_TAG = new TagMapping(typeTag, new MappingFunction(15));
    }
}

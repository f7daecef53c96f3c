/*
 * Gives typed, chainable access to a key-value store held by an AvatarLoader. Each setter wraps
 * its argument as a ValueNode and passes it to putProperty, which stores it under a BlendFunction
 * key, calls notifyChanged and returns the builder. Getters read the same keys back through the
 * loader's typed accessors and return boxed types or objects rather than primitives. Position and
 * hidden use their own encodings, so their getters decode them rather than reading a plain value.
 */
package style;

import i7.AvatarLoader;
import i7.BaseBuilder;
import i7.BlendFunction;
import i7.EditModuleBaseAdapter;
import i7.EditModuleSegmentViewHolder;
import i7.NumberValue;
import i7.ValueNode;

public class StyleBuilder extends BaseBuilder<AvatarLoader> {

    public static final long VERSION_ID = 5205219918362853395L;

    /**
     * The setters and getters below key on the plain constants, such as BlendFunction.COLOR, not
     * on these STYLE_ aliases. The aliases are public and not final, so any code can reassign
     * them.
     */
    public static BlendFunction colorKey = BlendFunction.STYLE_COLOR, widthKey = BlendFunction.STYLE_WIDTH, startKey = BlendFunction.STYLE_START, pointsKey = BlendFunction.STYLE_POINTS, radiusKey = BlendFunction.STYLE_RADIUS,
            modeKey = BlendFunction.STYLE_MODE, backgroundKey = BlendFunction.STYLE_BACKGROUND, labelKey = BlendFunction.STYLE_LABEL, alignKey = BlendFunction.STYLE_ALIGN, visibleKey = BlendFunction.STYLE_VISIBLE,
            borderKey = BlendFunction.STYLE_BORDER, levelKey = BlendFunction.STYLE_LEVEL, spacingKey = BlendFunction.STYLE_SPACING, headerKey = BlendFunction.STYLE_HEADER, itemsKey = BlendFunction.STYLE_ITEMS, heightKey = BlendFunction.STYLE_HEIGHT;

    /**
     * Builds its own AvatarLoader, so this builder starts with a store that no other builder
     * holds.
     */
    public StyleBuilder() {
        this(new AvatarLoader());
    }

    /**
     * The loader goes to the base class, and every setter and getter here reaches it through
     * getLoader().
     */
    public StyleBuilder(AvatarLoader loader) {
        super(loader);
    }

    @Override
    public boolean isSupported() {
        // Reports support with no check of the loader or its contents.
        return true;
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    /**
     * Object-valued setters such as this one store the given ValueNode as it is, without wrapping
     * it.
     */
    public StyleBuilder setTitle(ValueNode value) {
        return putProperty(BlendFunction.TITLE, value);
    }

    public StyleBuilder setItems(EditModuleSegmentViewHolder value) {
        return putProperty(BlendFunction.ITEMS, value);
    }

    public StyleBuilder setSubtitle(ValueNode value) {
        return putProperty(BlendFunction.SUBTITLE, value);
    }

    /**
     * Float setters wrap the value in a NumberValue, and the matching getter reads it back with
     * getFloat.
     */
    public StyleBuilder setSpacing(float value) {
        return putProperty(BlendFunction.SPACING, new NumberValue(value));
    }

    public StyleBuilder setHeight(float value) {
        return putProperty(BlendFunction.HEIGHT, new NumberValue(value));
    }

    public StyleBuilder setOpacity(float value) {
        return putProperty(BlendFunction.OPACITY, new NumberValue(value));
    }

    public StyleBuilder setBackground(ValueNode value) {
        return putProperty(BlendFunction.BACKGROUND, value);
    }

    public StyleBuilder setColor(ValueNode value) {
        return putProperty(BlendFunction.COLOR, value);
    }

    public StyleBuilder setWidth(float value) {
        return putProperty(BlendFunction.WIDTH, new NumberValue(value));
    }

    /**
     * Int setters also use NumberValue but are read back with getInteger rather than getFloat.
     */
    public StyleBuilder setZIndex(int value) {
        return putProperty(BlendFunction.Z_INDEX, new NumberValue(value));
    }

    /**
     * The mode is itself a BlendFunction stored as the value, so getMode reads it with
     * getBlendFunction.
     */
    public StyleBuilder setMode(BlendFunction value) {
        return putProperty(BlendFunction.MODE, value);
    }

    public StyleBuilder setRadius(float value) {
        return putProperty(BlendFunction.RADIUS, new NumberValue(value));
    }

    public StyleBuilder setScale(float value) {
        return putProperty(BlendFunction.SCALE, new NumberValue(value));
    }

    /**
     * Most boolean flags are encoded with EditModuleBaseAdapter.ofBoolean and read with
     * getBoolean; hidden is the exception.
     */
    public StyleBuilder setEditable(boolean value) {
        return putProperty(BlendFunction.EDITABLE, EditModuleBaseAdapter.ofBoolean(value));
    }

    public StyleBuilder setLevel(int value) {
        return putProperty(BlendFunction.LEVEL, new NumberValue(value));
    }

    public StyleBuilder setEnabled(boolean value) {
        return putProperty(BlendFunction.ENABLED, EditModuleBaseAdapter.ofBoolean(value));
    }

    public StyleBuilder setPoints(EditModuleSegmentViewHolder value) {
        return putProperty(BlendFunction.POINTS, value);
    }

    public StyleBuilder setSelected(boolean value) {
        return putProperty(BlendFunction.SELECTED, EditModuleBaseAdapter.ofBoolean(value));
    }

    /**
     * Builds a fresh two-element holder with x first and then y. getPosition depends on that
     * order, reading index 0 as x and index 1 as y; for example, setPosition(3f, 4f) stores [3, 4]
     * and reads back as {3f, 4f}.
     */
    public StyleBuilder setPosition(float x, float y) {
        EditModuleSegmentViewHolder value = new EditModuleSegmentViewHolder();
        value.add(new NumberValue(x));
        value.add(new NumberValue(y));
        return putProperty(BlendFunction.POSITION, value);
    }

    public StyleBuilder setLocked(boolean value) {
        return putProperty(BlendFunction.LOCKED, EditModuleBaseAdapter.ofBoolean(value));
    }

    public StyleBuilder setCount(int value) {
        return putProperty(BlendFunction.COUNT, new NumberValue(value));
    }

    public StyleBuilder setLabel(ValueNode value) {
        return putProperty(BlendFunction.LABEL, value);
    }

    public StyleBuilder setFooter(ValueNode value) {
        return putProperty(BlendFunction.FOOTER, value);
    }

    public StyleBuilder setVisible(boolean value) {
        return putProperty(BlendFunction.VISIBLE, EditModuleBaseAdapter.ofBoolean(value));
    }

    public StyleBuilder setHeader(ValueNode value) {
        return putProperty(BlendFunction.HEADER, value);
    }

    public StyleBuilder setEnd(ValueNode value) {
        return putProperty(BlendFunction.END, value);
    }

    public StyleBuilder setStart(ValueNode value) {
        return putProperty(BlendFunction.START, value);
    }

    /**
     * Hidden is stored as the ON or OFF constant rather than through the boolean adapter, so it
     * must be read with getHidden and not with getBoolean.
     */
    public StyleBuilder setHidden(boolean value) {
        return putProperty(BlendFunction.HIDDEN, value ? BlendFunction.ON : BlendFunction.OFF);
    }

    public BlendFunction getMode() {
        return getLoader().getBlendFunction(BlendFunction.MODE);
    }

    public Float getRadius() {
        return getLoader().getFloat(BlendFunction.RADIUS);
    }

    public Float getScale() {
        return getLoader().getFloat(BlendFunction.SCALE);
    }

    public Boolean getEditable() {
        return getLoader().getBoolean(BlendFunction.EDITABLE);
    }

    public Integer getZIndex() {
        return getLoader().getInteger(BlendFunction.Z_INDEX);
    }

    public Integer getLevel() {
        return getLoader().getInteger(BlendFunction.LEVEL);
    }

    public Boolean getEnabled() {
        return getLoader().getBoolean(BlendFunction.ENABLED);
    }

    public Boolean getSelected() {
        return getLoader().getBoolean(BlendFunction.SELECTED);
    }

    public Float getSpacing() {
        return getLoader().getFloat(BlendFunction.SPACING);
    }

    public EditModuleSegmentViewHolder getItems() {
        return getLoader().getHolder(BlendFunction.ITEMS);
    }

    public Float getHeight() {
        return getLoader().getFloat(BlendFunction.HEIGHT);
    }

    public ValueNode getTitle() {
        return getLoader().getValue(BlendFunction.TITLE);
    }

    public Boolean getLocked() {
        return getLoader().getBoolean(BlendFunction.LOCKED);
    }

    public Integer getCount() {
        return getLoader().getInteger(BlendFunction.COUNT);
    }

    public ValueNode getLabel() {
        return getLoader().getValue(BlendFunction.LABEL);
    }

    public Float getOpacity() {
        return getLoader().getFloat(BlendFunction.OPACITY);
    }

    public EditModuleSegmentViewHolder getPoints() {
        return getLoader().getHolder(BlendFunction.POINTS);
    }

    public ValueNode getFooter() {
        return getLoader().getValue(BlendFunction.FOOTER);
    }

    public Boolean getVisible() {
        return getLoader().getBoolean(BlendFunction.VISIBLE);
    }

    /**
     * Decodes only a holder with exactly two entries that are both numbers. A missing holder, a
     * holder with one or three entries, or a non-number entry yields null, and a valid holder
     * yields a new array on each call.
     */
    public float[] getPosition() {
        float[] array = null;
        EditModuleSegmentViewHolder block = getLoader().getHolder(BlendFunction.POSITION);
        // The size check comes before get(0) and get(1), so a holder with fewer than two entries
        // is never indexed past its end.
        if (block != null && block.size() == 2) {
            if (block.get(0).isNumber() && block.get(1).isNumber()) {
                return new float[] {block.getNumber(0).floatValue(), block.getNumber(1).floatValue()};
            }
        }
        return array;
    }

    public ValueNode getHeader() {
        return getLoader().getValue(BlendFunction.HEADER);
    }

    public Float getWidth() {
        return getLoader().getFloat(BlendFunction.WIDTH);
    }

    public ValueNode getEnd() {
        return getLoader().getValue(BlendFunction.END);
    }

    public ValueNode getColor() {
        return getLoader().getValue(BlendFunction.COLOR);
    }

    public ValueNode getSubtitle() {
        return getLoader().getValue(BlendFunction.SUBTITLE);
    }

    public ValueNode getBackground() {
        return getLoader().getValue(BlendFunction.BACKGROUND);
    }

    public ValueNode getStart() {
        return getLoader().getValue(BlendFunction.START);
    }

    /**
     * Decodes the ON/OFF encoding written by setHidden into a three-way result: TRUE for ON, FALSE
     * for OFF, and null for an absent value or any other constant.
     */
    public Boolean getHidden() {
        BlendFunction value = getLoader().getBlendFunction(BlendFunction.HIDDEN);
        // equals is called on the constant rather than on the stored value, so a missing (null)
        // value falls through to null without a NullPointerException.
        if (BlendFunction.ON.equals(value)) {
            return Boolean.TRUE;
        } else if (BlendFunction.OFF.equals(value)) {
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * Every setter in this builder funnels through here. The value is stored before notifyChanged
     * runs, so whatever that call triggers already finds the new value in the loader. Returning
     * this lets setters chain, and because the method is public, callers can also write any key
     * directly.
     */
    public StyleBuilder putProperty(BlendFunction key, ValueNode value) {
        getLoader().put(key, value);
        notifyChanged();
        return this;
    }
}

// Replacement of SectionParameters of the SectionedRecyclerViewAdapter library (not served): the layouts of
// one section's rows. The app builds it under several names (ViewBuilder.builder()/newBuilder(), the
// scrambled f_2.a() with v/t/r/m, and the real builder()); every one of them is a member here.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import androidx.annotation.LayoutRes;

/**
 * Holds the layout ids of one section's rows, set through a builder whose several setter names for
 * each row all store into the same field. A header, footer or empty layout left unset stays null,
 * and Section then counts no such row.
 */
public final class SectionParameters {
    public final Integer itemResourceId;
    public final Integer headerResourceId;
    public final Integer footerResourceId;
    public final Integer emptyResourceId;

    private SectionParameters(Builder builder) {
        itemResourceId = builder.itemResourceId;
        headerResourceId = builder.headerResourceId;
        footerResourceId = builder.footerResourceId;
        emptyResourceId = builder.emptyResourceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder newBuilder() {
        return builder();
    }

    public static Builder a() {
        return builder();
    }

    public static final class Builder {
        private Integer itemResourceId;
        private Integer headerResourceId;
        private Integer footerResourceId;
        private Integer emptyResourceId;

        private Builder() {
        }

        public Builder itemResourceId(@LayoutRes int id) {
            itemResourceId = id;
            return this;
        }

        public Builder itemLayout(@LayoutRes int id) {
            return itemResourceId(id);
        }

        public Builder setItemLayout(@LayoutRes int id) {
            return itemResourceId(id);
        }

        public Builder v(@LayoutRes int id) {
            return itemResourceId(id);
        }

        public Builder headerResourceId(@LayoutRes int id) {
            headerResourceId = id;
            return this;
        }

        public Builder headerLayout(@LayoutRes int id) {
            return headerResourceId(id);
        }

        public Builder setHeaderLayout(@LayoutRes int id) {
            return headerResourceId(id);
        }

        public Builder t(@LayoutRes int id) {
            return headerResourceId(id);
        }

        public Builder footerResourceId(@LayoutRes int id) {
            footerResourceId = id;
            return this;
        }

        public Builder footerLayout(@LayoutRes int id) {
            return footerResourceId(id);
        }

        public Builder setFooterLayout(@LayoutRes int id) {
            return footerResourceId(id);
        }

        public Builder r(@LayoutRes int id) {
            return footerResourceId(id);
        }

        /** Layout shown in place of the items while the section has none. */
        public Builder emptyResourceId(@LayoutRes int id) {
            emptyResourceId = id;
            return this;
        }

        public Builder setEmptyLayout(@LayoutRes int id) {
            return emptyResourceId(id);
        }

        public SectionParameters build() {
            return new SectionParameters(this);
        }

        public SectionParameters m() {
            return build();
        }
    }
}

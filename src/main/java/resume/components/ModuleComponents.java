/*
 * Bundles a module's converter, templates, layouts, store and validator behind one getter each.
 */
package resume.components;

import app.model.wrap.ItemWrapper;

import permission.RequestBuilder;

import converter.ModuleConverter;

import layout.ModuleLayout;

import store.ModuleStore;

public interface ModuleComponents {
    ModuleConverter getConverter();

    ItemWrapper getTemplates();

    ModuleLayout getLayouts();

    ModuleStore getStore();

    RequestBuilder getValidator();
}

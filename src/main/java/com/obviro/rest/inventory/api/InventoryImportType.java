/*
 * Lists inventory import kinds, each holding a backend importer class name as its value; resolve
 * maps such a value back to a constant through the shared IValueEnum resolver.
 */
package com.obviro.rest.inventory.api;

import com.obviro.common.pattern.IValueEnum;

/**
 * The types of inventory import.  Strings supplied are the backend
 * importer class names
 */
public enum InventoryImportType implements IValueEnum<String> {
    IMPORT_AUTH        ("com.obviro.redcell.inventory.auth.AuthenticationOcpImporter"),
    IMPORT_DISCOVERY   ("com.obviro.redcell.discovery.equipment.DiscoveryProfileOcpImporter"),
    IMPORT_ACLI        ("com.obviro.redcell.activeconfig.inventory.ActiveConfigImporter"),
    IMPORT_TEST        ("N/A");
    
    private String value;
    
    InventoryImportType(String val) {
        this.value = val;
    }
    
    @Override
    public String value() {
        return value;
    }
    
    public static InventoryImportType resolve(String value) {
        return IValueEnum.Resolver.resolve(InventoryImportType.class, value);
    }

    @Override
    public String toString() {
        // Uses the constant name rather than value(), so IMPORT_AUTH prints as IMPORT_AUTH instead
        // of its importer class name.
        return name();
    }
}

package com.belrorix.camerakit.internal;

import app.lens2.FieldNameResolver;

import java.lang.reflect.Field;

// Missing from the first commit; ParserConfig (the Gson builder's settings) starts its field
// name resolver at IDENTITY, Gson's FieldNamingPolicy.IDENTITY: a field is named as declared.
public enum FieldNamePolicies implements FieldNameResolver {
    IDENTITY {
        @Override
        public String getFieldName(Field field) {
            return field.getName();
        }
    }
}

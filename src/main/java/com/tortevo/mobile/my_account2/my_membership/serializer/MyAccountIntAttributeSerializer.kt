/*
 * A Jackson serializer that drops the attribute's editable flag and keeps only its number.
 */
package com.tortevo.mobile.my_account2.my_membership.serializer

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountIntAttribute

/** Writes an attribute as its bare value for the update request. */
class MyAccountIntAttributeSerializer : JsonSerializer<MyAccountIntAttribute>() {
    override fun serialize(value: MyAccountIntAttribute, gen: JsonGenerator, serializers: SerializerProvider) {
        // writeNumber returns Unit, so the elvis branch runs only when the value is null, which is
        // written as JSON null.
        value.value?.let { gen.writeNumber(it) } ?: gen.writeNull()
    }
}

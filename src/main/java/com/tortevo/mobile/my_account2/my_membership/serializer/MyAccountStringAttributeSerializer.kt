/*
 * A Jackson serializer that emits only the attribute's text; the editable flag never reaches the
 * JSON.
 */
package com.tortevo.mobile.my_account2.my_membership.serializer

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountStringAttribute

/** Writes an attribute as its bare value for the update request. */
class MyAccountStringAttributeSerializer : JsonSerializer<MyAccountStringAttribute>() {
    override fun serialize(value: MyAccountStringAttribute, gen: JsonGenerator, serializers: SerializerProvider) {
        // writeString returns Unit, so the elvis branch runs only when the value is null, which is
        // written as JSON null.
        value.value?.let { gen.writeString(it) } ?: gen.writeNull()
    }
}

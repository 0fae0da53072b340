/*
 * Writes a UrlConfig as one flat JSON object, lifting the title, icon and app-tour icon out of its
 * nested featureConfig so they sit beside url and locale_url.
 */
package com.tortevo.mobile.dynamic_features.seriializer

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import com.tortevo.mobile.dynamic_features.model.UrlConfig

class UrlConfigSerializer : StdSerializer<UrlConfig>(UrlConfig::class.java, true) {

    override fun serialize(value: UrlConfig, gen: JsonGenerator, provider: SerializerProvider) {
        with(gen) {
            writeStartObject()

            writeFieldName("url")
            writeObject(value.url)
            writeFieldName("title")
            // A null featureConfig makes these three calls write JSON null, so all five keys are
            // still written.
            writeObject(value.featureConfig?.title)
            writeFieldName("iconUrl")
            writeObject(value.featureConfig?.icon)
            writeFieldName("appTourIconUrl")
            writeObject(value.featureConfig?.appTourIconUrl)
            writeFieldName("locale_url")
            writeObject(value.localeUrl)

            writeEndObject()
        }
    }
}

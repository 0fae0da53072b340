package com.tortevo.mobile.findaclass2.list.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.groupx.model.GroupXClass

/** A class with the club that holds it. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CanonicalClass(val groupXClass: GroupXClass = GroupXClass(), val company: Company = Company())

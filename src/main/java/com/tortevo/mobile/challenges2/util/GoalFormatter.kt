package com.tortevo.mobile.challenges2.util

import java.text.DecimalFormat

/** Challenge values with their unit: "seconds" as hours and minutes, other units as the server names them. */
class GoalFormatter {

    fun formatValue(value: Double, unit: String): String {
        if (unit != "seconds") return DecimalFormat("0.##").format(value)
        val minutes = (value / 60).toLong()
        return if (minutes >= 60) "${minutes / 60} h ${minutes % 60} min" else "$minutes min"
    }

    fun getUnitType(unit: String): String = if (unit == "seconds") "" else unit

    fun formatValueWithUnit(value: Double, unit: String): String = "${formatValue(value, unit)} ${getUnitType(unit)}".trim()
}

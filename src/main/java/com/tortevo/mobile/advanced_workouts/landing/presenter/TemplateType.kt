package com.tortevo.mobile.advanced_workouts.landing.presenter

/** The kinds of training plans a templates list shows. */
enum class TemplateType {
    OWN,
    TRAINER,
    BRAND
}

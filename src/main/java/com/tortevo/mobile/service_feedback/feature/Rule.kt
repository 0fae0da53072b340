package com.tortevo.mobile.service_feedback.feature

/** One rule of the "npsFeedback" feature; its fields come with the service-feedback code that reads them. */
class Rule

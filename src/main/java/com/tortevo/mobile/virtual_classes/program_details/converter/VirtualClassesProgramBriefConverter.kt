package com.tortevo.mobile.virtual_classes.program_details.converter

/** Handed to the landing use case, which converts programs through their content group. */
class VirtualClassesProgramBriefConverter

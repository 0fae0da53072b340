package com.tortevo.mobile.locations.viewmodel

/** The locations screen's own state: nothing beyond its list, which the adapter holds. */
class LocationsViewModel

package com.tortevo.mobile.rewards.catalogue.adapter

/** Marks the catalogue's header row. */
class CatalogueHeader

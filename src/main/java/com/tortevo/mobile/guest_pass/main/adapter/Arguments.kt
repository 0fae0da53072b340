/*
 * Bundles an optional guest pass config with an activation code as the input the guest pass
 * adapter turns into a view model.
 */
package com.tortevo.mobile.guest_pass.main.adapter

import com.tortevo.mobile.guest_pass.model.GuestPassConfig

data class Arguments(
        val config: GuestPassConfig?,
        val activationCode: String
)

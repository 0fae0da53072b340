// Stand-in: Samsung Health is a device service this app cannot reach here, so no interaction is ever enabled.
package com.tortevo.mobile.connected_apps.shealth.usecases

class SHealthConnectionUseCase : ISHealthConnectionUseCase {
    override fun isSHealthInterractionEnabled() = false
}

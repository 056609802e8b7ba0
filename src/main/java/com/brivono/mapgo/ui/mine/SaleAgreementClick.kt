package com.brivono.mapgo.ui.mine

/** The sale screen's agreement links (0 the EULA, else the privacy policy). */
typealias SaleAgreementClick = SaleLinkOpener

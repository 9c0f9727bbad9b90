package mapping

import app.settings.DropsSettings

/** The settings the drops repository maps the API's responses with. */
class ResponseMapper(override val version: Int) : DropsSettings

package app.support

import au.com.dorrafen.services.util.EnvironmentManager

object MoneyRounding {

  @JvmStatic
  fun roundToCents(value: Double): Double {
    // Rounds half up at the cent, so 1.234 gives 1.23 and 1.236 gives 1.24.
    return Math.round(value * 100) / 100.0
  }

  @JvmStatic
  fun roundForCountry(value: Double, country: EnvironmentManager.Country): Double {
    // For UK a 5 in the third decimal place is truncated instead of rounded up
    val truncated = if (country == EnvironmentManager.Country.UK) {
      var noDecimalPart = (value * 1000).toInt()
      if (noDecimalPart % 10 == 5) { //There is an "x.xx5" so truncate
        // For UK, 2.125 gives 2125 thousandths, which ends in 5, so it becomes 212 cents, then
        // 2.12.
        noDecimalPart = (value * 100).toInt()
        noDecimalPart / 100.0
      } else value
    } else value
    return Math.round(truncated * 100) / 100.0
  }
}

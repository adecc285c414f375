/*
 * Pairs each practice system with an integer systemId, not ordered by declaration.
 */
package app.activity

enum class PracticeSystem(val systemId: Int) {

  LEAP(1),
  CONVEYANCER(0),
  PHOENIX(-1),
  EASYSOFT_CONVEYANCER(2),
  TITLEX(3),
  LEAP_FAMILY(10),
  LEAP_WEALTH(11);

  companion object
}

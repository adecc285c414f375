/*
 * Declares an empty marker interface that asks nothing of its implementers.
 */
package au.com.dorrafen.compose.domain.viewmodel

interface WeatherViewModel

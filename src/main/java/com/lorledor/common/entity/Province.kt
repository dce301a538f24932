package com.lorledor.common.entity

/** A province of the asset cities.json with its cities. */
data class Province(val provinceName: String, val cities: List<City>) {
    data class City(val city: String)
}

/*
 * Wraps a HomeRepository that the home use cases reach through its repository property.
 */
package home.reward

import app.home.repository.HomeRepository

class HomeDataProperties(val repository: HomeRepository)

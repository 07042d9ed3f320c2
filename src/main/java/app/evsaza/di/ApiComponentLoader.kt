package app.evsaza.di

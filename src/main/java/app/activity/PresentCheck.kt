package app.activity

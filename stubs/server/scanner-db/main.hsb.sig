Placeholder for the detached signature of main.hsb: nothing here is signed with the app's key, so it never verifies.

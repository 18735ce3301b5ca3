Placeholder for the detached signature of daily.hdb: nothing here is signed with the app's key, so it never verifies.

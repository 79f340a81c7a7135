#!/bin/sh
# Starts the app server stand-in (stubs/backend/AppServer.kt) on 127.0.0.1 by hand.
#   tools/app-server.sh [port]      (default 8787; point cloud_url and the AI base URL at it)
set -e
cd "$(dirname "$0")/.."
mvn -q -B -DskipTests compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt </dev/null
exec java -cp "target/classes:$(cat target/classpath.txt)" backend.AppServerKt "$@"

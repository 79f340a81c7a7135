#!/bin/sh
# Boots the app (Application + MainActivity) under Robolectric outside 'mvn test'.
#   tools/run-app.sh 'dump; click Press me; shot target/screenshots/app.png'
#   tools/run-app.sh            (then type commands, one a line: see the README)
set -e
cd "$(dirname "$0")/.."
mvn -q -B -DskipTests test-compile dependency:build-classpath \
    -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt </dev/null
exec java -Xmx3g -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
    com.fennono.app.AppDriver "$@"

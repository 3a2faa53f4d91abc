#!/bin/bash -e
# Builds what Gradle would, then runs Maven: ./build.sh [maven args]
npm install
mvn -q dependency:copy-dependencies
D=target/dependency C=node_modules/@capacitor/android/capacitor/src/main
for a in $D/*.aar; do
  x=${a%.aar}
  unzip -qo $a -d $x
  unzip -qo $x/classes.jar -d target/classes
  if [ -d $x/res ]; then R+=" $x/res" P+=:$(grep -Po 'package="\K[^"]*' $x/AndroidManifest.xml); fi
done
for r in $R $C/res src/main/res; do
  aapt2 compile --dir $r -o target/res$((++i)).zip
  L+=" -R target/res$i.zip"
done
aapt2 link --auto-add-overlay $L --manifest src/main/AndroidManifest.xml -I $D/android-all-*.jar \
  -A src/main/assets -A $C/assets -o target/app.apk --java target/gen \
  --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d target/classes -cp "target/classes:$D/*" $(find $C/java target/gen -name '*.java')
mvn test "$@"

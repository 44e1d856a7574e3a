set -e
rm -rf target
npm ci -s
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
C=node_modules/@capacitor/android/capacitor/src/main
CP="target/lib/*" P=com.getcapacitor.android
aapt2 compile --dir $C/res -o target/c.zip
R="-R target/c.zip"
for a in target/lib/*.aar; do
  d=${a%.aar}
  unzip -q $a -d $d
  CP=$CP:$d/classes.jar
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ ! -d $d/res ] || { aapt2 compile --dir $d/res -o $d.zip; R="$R -R $d.zip"; }
done
aapt2 link -I target/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml $R --auto-add-overlay \
  -A src/main/assets -A $C/assets -o target/app.apk --java target/gen --custom-package com.getcapacitor.android --extra-packages $P
javac -nowarn -d target/classes -cp "$CP" $(find src $C/java target/gen -name '*.java')
java -cp "target/classes:src/test/resources:$CP" org.junit.runner.JUnitCore ir.briladex.app.MainActivityTest
